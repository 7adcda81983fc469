package app.dalralor.background

import app.dalralor.stream.StreamService
import discovery.LocalEndpoint

internal class SessionRunner(
    private val owner: StreamService,
    private val holder: ListenerHolder,
    private val port: Int,
    private val pairingCode: String,
) {
    /**
     * Opens the connection for each endpoint with the stored holder, port and pairing code.
     */
    suspend fun run(endpoint: LocalEndpoint): ControlServer {
        return owner.openConnection(holder, endpoint, port, pairingCode)
    }
}
