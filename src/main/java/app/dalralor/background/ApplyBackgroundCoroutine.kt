/*
 * Applies a background request to a running camera stream while holding sessionLock, either by
 * handing the new image and settings to the live renderer or by tearing the pipeline down and
 * starting it again. Stale requests from the same session are dropped, and the outer finally
 * recycles the caller's bitmap on every exit.
 */
package app.dalralor.background

import android.graphics.Bitmap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.withLock
import util.MathUtils

internal suspend fun CameraStreamer.applyBackground(request: PhoneBackgroundRequest, inputBitmap: Bitmap?): PhoneBackgroundStatus {
    try {
        // Validation runs before sessionLock is taken.
        MathUtils.validate(request)
        return sessionLock.withLock {
            var bitmap = inputBitmap
            // A request that arrives before the camera has started fails rather than being queued.
            if (!running.get()) {
                throw IllegalStateException("Start the camera before changing background.")
            }
            val current = background
            // The same token with a revision at or below the stored one counts as stale or
            // duplicate: with stored revision 5, an incoming 5 or 4 returns the current state
            // unchanged.
            if (current != null && request.sessionToken == current.sessionToken && request.revision <= current.revision) {
                bitmap?.recycle()
                return@withLock streamState
            }
            // The change is applied in place only when the old and new requests are both enabled
            // and a renderer exists.
            if (current != null && current.enabled && request.enabled && renderer != null) {
                val status = streamState
                // A newer revision of the same session after a failed or unsupported start takes the full restart below.
                if (!status.enabled || !request.enabled || status.sessionToken != request.sessionToken ||
                    request.revision <= status.revision || status.state !in setOf("failed", "unsupported")
                ) {
                    // With no bitmap given, the image is reloaded only when assetHash changed; an
                    // unchanged key passes null.
                    if (bitmap == null) {
                        bitmap = if (request.assetHash != current.assetHash) {
                            request.assetHash?.let { (service.lazyResources.value as BackgroundStore).loadBackground(it) }
                        } else {
                            null
                        }
                    }
                    val activeRenderer = renderer!!
                    if (activeRenderer.released.get()) {
                        throw IllegalStateException("The phone background renderer is closed.")
                    }
                    try {
                        // If the worker rejects the task, the bitmap is recycled and the error
                        // rethrown, so background keeps the previous request.
                        activeRenderer.runOnWorker(BackgroundApplyTask(activeRenderer, bitmap, request))
                    } catch (error: Exception) {
                        bitmap?.let { if (!it.isRecycled) it.recycle() }
                        throw error
                    }
                    background = request
                    synchronized(frameLock) {
                        requestRender()
                    }
                    return@withLock streamState
                }
            }
            // The full restart runs for a first request, an enable or disable change, a missing
            // renderer, or a newer revision after a failed or unsupported start.
            teardown()
            background = request
            // Publishes "preparing", or "off" for a disabled request, before startPipeline runs,
            // so the new request is visible while the pipeline starts.
            setStreamState(
                PhoneBackgroundStatus(
                    request.sessionId,
                    request.sessionToken,
                    request.revision,
                    sessionCounter.get().toLong(),
                    request.enabled,
                    if (request.enabled) "preparing" else "off",
                    if (request.enabled) "Preparing phone GPU background." else "Background is off",
                    request,
                    true,
                    null
                )
            )
            try {
                // On this path bitmap is still the caller's input, because the store lookup only
                // happens on the in-place path.
                startPipeline(bitmap)
            } catch (error: CancellationException) {
                teardown()
                throw error
            } catch (error: Exception) {
                teardown()
                // A BackgroundException selects the retry wording and supplies diagnostics; any
                // other exception gets the generic message and null diagnostics.
                val gpuFailure = error is BackgroundException
                setStreamState(
                    PhoneBackgroundStatus(
                        request.sessionId,
                        request.sessionToken,
                        request.revision,
                        sessionCounter.get().toLong(),
                        request.enabled,
                        "failed",
                        if (gpuFailure) {
                            "Phone GPU background rendering could not start; video is paused safely. Retry phone processing."
                        } else {
                            "Phone background could not start; video is paused safely."
                        },
                        request,
                        true,
                        (error as? BackgroundException)?.diagnostics
                    )
                )
            }
            // After a caught start error, this returns the "failed" state that was just published.
            streamState
        }
    } finally {
        // Recycles the caller's bitmap unless it is already recycled, whether the block returned
        // early, finished or threw.
        inputBitmap?.let { if (!it.isRecycled) it.recycle() }
    }
}
