package app.dalralor.background

import app.dalralor.stream.StreamService
import app.dalralor.settings.ConnectionMode as ConnectionTarget

/**
 * Wraps the service's endpoint watch loop for one mode and port.
 */
internal class StreamLoopTask(
    private val service: StreamService,
    private val target: ConnectionTarget,
    private val token: Int,
) {
    suspend fun run() {
        service.watchLoop(target, token)
    }
}
