package app.dalralor.background

import androidx.lifecycle.lifecycleScope
import app.dalralor.stream.StreamService
import connection.ConnectionTarget
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

internal class StreamStarter(
    private val service: StreamService,
    private val target: ConnectionTarget,
    private val token: Int,
    private val endpoint: LocalEndpoint,
    private val info: String,
) {
    suspend fun run() {
        try {
            // Dimensions are reset to zero before the device state is applied for the new session.
            SessionState.setDimensions(0, 0)
            SessionState.applyDeviceState(service.status)
            val sender = ResourceOpener({ session -> SessionRunner(service, endpoint, token, info).run(session) }, { handler -> HealthCheckLauncher().run(handler) }, ReadyStateUpdater(service, target, token), StatusCallback(service, target), StreamMessageHandler(service))
            service.streamSender = sender
            service.onNetworkChanged(sender, target, token)
            service.writerJob = service.lifecycleScope.launch { StreamLoopTask(service, target, token).run() }
            service.readerJob = service.lifecycleScope.launch { StreamWatchdog(service).run() }
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            // Any other failure stops the stream with its message, or a fixed text when it has
            // none.
            service.stopStream(e.message ?: "DalraLor could not start")
        }
    }
}
