package streaming

import app.dalralor.background.AcceptLoop
import app.dalralor.background.ControlServer
import java.net.ServerSocket
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The accept job of a started ControlServer (MiscLambda case 8 launches it in the server's scope):
 * it runs the AcceptLoop on the bound socket.
 */
internal class AcceptLoopKt(
    private val serverSocket: ServerSocket,
    private val server: ControlServer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AcceptLoop(serverSocket, server).run(scope)
}
