package app.dalralor.background

import app.dalralor.stream.StreamService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The /control command's camera change, run on the main thread by StreamService.applyControlAndWait. */
internal class ControlApplier(
    private val service: StreamService,
    private val control: StreamControl,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> CameraState {
    override suspend fun invoke(scope: CoroutineScope) = CameraChangeJob(service, control)()
}
