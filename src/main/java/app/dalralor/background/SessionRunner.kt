package app.dalralor.background

import app.dalralor.stream.StreamService
import discovery.LocalEndpoint as ClientSession

internal class SessionRunner(
    private val owner: StreamService,
    private val endpoint: ListenerHolder,
    private val token: Int,
    private val info: String,
) {
    /**
     * Passes each session to runConnection with the stored endpoint, token and info.
     */
    suspend fun run(session: ClientSession): ControlServer {
        return owner.openConnection(endpoint, session, token, info)
    }
}
