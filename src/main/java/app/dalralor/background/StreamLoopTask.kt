package app.dalralor.background

import app.dalralor.stream.StreamService
import connection.ConnectionTarget

/**
 * Wraps the service's video write loop for one target and token.
 */
internal class StreamLoopTask(
    private val service: StreamService,
    private val target: ConnectionTarget,
    private val token: Int,
) {
    suspend fun run() {
        service.writeVideoLoop(target, token)
    }
}
