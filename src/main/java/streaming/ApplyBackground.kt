package streaming

import android.graphics.Bitmap
import app.dalralor.background.CameraStreamer
import app.dalralor.background.PhoneBackgroundRequest
import app.dalralor.background.PhoneBackgroundStatus
import app.dalralor.background.applyBackground
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block that applies a background request to a camera session, run through withContext. The
 * bitmap is recycled by applyBackground. The completion argument of the compiled form is unused.
 */
class ApplyBackground(
    private val request: PhoneBackgroundRequest,
    private val session: CameraStreamer,
    private val bitmap: Bitmap?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> PhoneBackgroundStatus {
    override suspend fun invoke(scope: CoroutineScope): PhoneBackgroundStatus =
        session.applyBackground(request, bitmap)
}
