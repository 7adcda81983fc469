package app.dalralor.background

import java.io.IOException
import java.net.Socket

internal class ConnectionHandler(
    private val handler: ControlServer,
    private val socket: Socket,
) {
    /**
     * Only IOException and RuntimeException are swallowed here; Errors still reach the launching
     * job.
     */
    suspend fun run() {
        try {
            handler.handleConnection(socket)
        } catch (e: IOException) {
            // Errors end only this client connection.
        } catch (ex: RuntimeException) {
            // Errors end only this client connection.
        }
    }
}
