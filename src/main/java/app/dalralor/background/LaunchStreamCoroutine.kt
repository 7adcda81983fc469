package app.dalralor.background

import app.dalralor.stream.StreamService
import java.io.IOException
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
