/*
 * Starts a stream session. It resets the session dimensions and applies the device status. It then
 * builds a ResourceOpener wired with callbacks for opening a connection per endpoint, health
 * checking, readiness updates, status and messages, and stores that opener on the service. After
 * refreshing the endpoint, it launches the watch loop and the watchdog. Any non-cancellation
 * exception stops the stream with its message.
 */
package app.dalralor.background

import androidx.lifecycle.lifecycleScope
import app.dalralor.stream.StreamService
import app.dalralor.settings.ConnectionMode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

internal class StreamStarter(
    private val service: StreamService,
    private val mode: ConnectionMode,
    private val port: Int,
    private val holder: ListenerHolder,
    private val pairingCode: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so the starter can be used as a suspend lambda.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        try {
            SessionState.setDimensions(0, 0)
            SessionState.applyDeviceState(service.getStatus())
            val sender = ResourceOpener<ControlServer>({ endpoint -> SessionRunner(service, holder, port, pairingCode).run(endpoint) }, { server -> HealthCheckLauncher().run(server) }, { config, server -> ReadyStateUpdater(service, mode, port).invoke(config, server) }, StatusCallback(0, mode, service), { StreamMessageHandler(service, 1).invoke(it) })
            service.serverOpener = sender
            service.refreshEndpoint(sender, mode, port)
            // Both jobs run in the service's lifecycleScope, not in the scope passed to invoke.
            service.writerJob = service.lifecycleScope.launch { StreamLoopTask(service, mode, port).run() }
            service.readerJob = service.lifecycleScope.launch { StreamWatchdog(service).run() }
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            // Used when the exception carries no message.
            service.stopStream(e.message ?: "DalraLor could not start")
        }
    }
}
