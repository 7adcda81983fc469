/*
 * Creates a ControlServer for a local endpoint and starts it, and can be passed where a suspend
 * (CoroutineScope) -> ControlServer is expected. Under the listenerHolder monitor, it refuses to
 * start when the holder is closed or a listener is already pending. Otherwise it bumps the stream
 * generation, builds a server wired to the stream, and attaches that server together with the
 * start action. The server is then stored in the shared ref and must pass a health check run on
 * the IO dispatcher.
 */
package app.dalralor.background

import app.dalralor.stream.StreamService
import app.dalralor.ui.DefaultValueProvider
import app.dalralor.ui.MiscLambda
import discovery.LocalEndpoint
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

internal class ListenerStartup(
    private val listenerHolder: ListenerHolder,
    private val holder: Ref.ObjectRef<ControlServer?>,
    private val stream: StreamService,
    private val endpoint: LocalEndpoint,
    private val port: Int,
    private val pairingCode: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> ControlServer {
    /**
     * The scope argument is ignored, and invoke simply delegates to run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run(): ControlServer {
        // Case 8 binds the server and starts its accept loop once the holder has taken it.
        val startAction = MiscLambda(8)
        // Holding the monitor makes the closed check, the pending check and the attach a single
        // step, so two concurrent startups cannot both attach a listener.
        val server = synchronized(listenerHolder) {
            if (listenerHolder.closed) {
                throw CancellationException("Connection startup was closed")
            }
            if (listenerHolder.listener != null) {
                throw IllegalStateException("A listener startup is already pending")
            }
            val bindAddress = endpoint.address
            // Each startup gets a new id, and the client-count callback captures it so
            // counts from an older listener are dropped.
            val connectionId = stream.generation.incrementAndGet()
            val discoveryId = SessionState.INSTANCE.getOrCreateDiscoveryId()
            ControlServer(
                bindAddress = bindAddress,
                port = port,
                pairingCode = pairingCode,
                frameSource = stream.frameSource,
                clientCountListener = ServiceCallback(stream, connectionId, 0),
                settingsProvider = DefaultValueProvider(9),
                streamService = stream,
                deviceId = discoveryId,
                backgroundFeature = stream,
                idleCallback = StartFrameTask(connectionId, stream),
                commandHandler = stream::applyControlAndWait,
            ).also { listenerHolder.attachListener(it, startAction) }
        }
        // The ref is set before the health check, so the caller can still reach the server if the
        // check throws.
        holder.element = server
        val healthy = withContext(Dispatchers.IO) { HealthCheck(server).run() }
        // A failed health check surfaces as an IOException instead of returning the server.
        if (!healthy) throw IOException("The phone listener did not answer its health check")
        return server
    }
}
