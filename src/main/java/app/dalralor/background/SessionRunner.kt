package app.dalralor.background

import app.dalralor.stream.StreamService
import session.ClientSession

internal class SessionRunner(
    private val owner: StreamService,
    private val endpoint: LocalEndpoint,
    private val token: Int,
    private val info: String,
) {
    /**
     * Passes each session to runConnection with the stored endpoint, token and info.
     */
    suspend fun run(session: ClientSession): Any {
        return owner.runConnection(endpoint, session, token, info)
    }
}
