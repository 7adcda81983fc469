package app.dalralor.background

import app.dalralor.stream.StreamService
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the camera change on the main thread; an IOException is swallowed, while other exceptions
 * propagate.
 */
private suspend fun launchStream(service: StreamService, request: StreamControl) {
    try {
        withContext(Dispatchers.Main.immediate) { CameraChangeJob(service, request)() }
    } catch (ignored: IOException) {
        // I/O failures are deliberately ignored here.
    }
}

/** The camera change that StreamService launches for the CONFIGURE and TOGGLE_CAMERA actions. */
internal class LaunchStreamCoroutine(
    private val service: StreamService,
    private val request: StreamControl,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = launchStream(service, request)
}
