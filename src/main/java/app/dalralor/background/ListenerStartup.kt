package app.dalralor.background

import app.dalralor.stream.StreamService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

internal class ListenerStartup(
    private val listenerHolder: ListenerHolder,
    private val holder: HolderSlot,
    private val stream: StreamService,
    private val config: LocalEndpoint,
    private val channelId: Int,
    private val name: String,
) {
    suspend fun run(): ControlServer {
        val closeAction: (ControlServer) -> Unit = { it.stop() }
        // The closed check, the pending check and register run under one lock, so two startups
        // cannot both register a listener.
        val server = synchronized(listenerHolder) {
            if (listenerHolder.closed) {
                throw CancellationException("Connection startup was closed")
            }
            if (listenerHolder.pending != null) {
                throw IllegalStateException("A listener startup is already pending")
            }
            val port = config.port
            // Each startup gets a new id, and the close callback captures it so
            // stream.onListenerClosed can tell which listener closed.
            val connectionId = stream.sessionId.incrementAndGet()
            val discoveryId = SessionState.getOrCreateDiscoveryId()
            ControlServer(
                port = port,
                channelId = channelId,
                name = name,
                statusTracker = stream.statusTracker,
                relayListener = { stream.onListenerClosed(connectionId) },
                sessionCounter = {},
                renderListener = stream,
                discoveryId = discoveryId,
                pairingPermissionController = stream,
                continuation = StartFrameTask(connectionId, stream),
                recoveryHandler = stream::applyControlAndWait,
            ).also { listenerHolder.register(it, closeAction) }
        }
        holder.listener = server
        // The health check runs on the IO dispatcher because it may block.
        val healthy = withContext(Dispatchers.IO) { server.isHealthy() }
        if (!healthy) throw IOException("The phone listener did not answer its health check")
        return server
    }
}
