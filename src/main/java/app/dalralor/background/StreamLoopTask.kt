package app.dalralor.background

import app.dalralor.stream.StreamService
import app.dalralor.settings.ConnectionMode

/**
 * Wraps the service's endpoint watch loop for one mode and port.
 */
internal class StreamLoopTask(
    private val service: StreamService,
    private val mode: ConnectionMode,
    private val port: Int,
) {
    suspend fun run() {
        service.watchLoop(mode, port)
    }
}
