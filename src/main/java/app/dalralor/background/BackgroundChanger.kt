/*
 * Applies a phone background request to the live camera session while holding the stream's
 * connection lock, after waiting for any pending connection job. The state holder first decides
 * whether the request is accepted. Once accepted, the code publishes the new state, drops buffered
 * frames and pauses video. It then either reuses the session's stream state or applies the
 * background with an image loaded on the IO dispatcher, and records a status carrying a revision.
 * A non-cancellation failure tears streaming down and records an error status instead. Either way
 * the holder's final state is published and returned.
 */
package app.dalralor.background

import android.graphics.Bitmap
import app.dalralor.stream.StreamService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.IOException

internal class BackgroundChanger(
    private val stream: StreamService,
    private val requestCopy: PhoneBackgroundRequest,
) {
    suspend fun execute(): PhoneBackgroundStatus {
        // Waits for an in-flight connection attempt to finish, so the lock below is taken against
        // the connection it sets up.
        stream.connectionJob?.join()
        return stream.connectionLock.withLock {
            // When applyRequest returns false, the current status is returned and the session,
            // video and frames are left untouched.
            if (!stream.stateHolder.applyRequest(requestCopy)) return stream.stateHolder.getState()
            SessionState.setBackground(stream.stateHolder.getState())
            if (requestCopy.enabled) {
                // Each close is wrapped separately, so one failing socket does not stop the rest
                // from closing.
                stream.connection?.legacySockets?.forEach { runCatching { it.close() } }
            }
            val tracker = stream.frameSource
            // The frame queue is emptied under tracker.lock, and every thread waiting on that
            // monitor is woken so it sees the empty queue; the cast is what exposes notifyAll from
            // Kotlin.
            synchronized(tracker.lock) {
                tracker.latest = null
                tracker.pending.clear()
                tracker.pendingCount = 0
                (tracker.lock as java.lang.Object).notifyAll()
            }
            try {
                stream.pauseVideo()
                // A missing session throws here, and the generic catch below turns that into
                // teardown plus this message as the error.
                val source = stream.session ?: throw IOException(
                    "Start the camera before changing background",
                )
                // If the session already holds an equal request, its current stream state is
                // reused and no image is loaded.
                val state = if (source.background == requestCopy) {
                    source.streamState
                } else {
                    val custom: Bitmap? = if (requestCopy.enabled) {
                        // An image is loaded only for an enabled request; a disabled one applies a
                        // null bitmap.
                        withContext(Dispatchers.IO, BackgroundImageLoader(stream, requestCopy, null) as suspend CoroutineScope.() -> Bitmap)
                    } else {
                        null
                    }
                    source.applyBackground(requestCopy, custom)
                }
                // A positive capture generation carries the stream epoch in its upper 32 bits.
                val revision = if (state.captureGeneration > 0L) {
                    state.captureGeneration + (stream.sessionCounter shl 32)
                } else {
                    // A zero or negative generation stays 0, with no epoch added.
                    0L
                }
                stream.stateHolder.applyUpdate(PhoneBackgroundStatus.copy(state, revision, null, false, null, 864))
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                // Any other failure stops streaming, closes and drops the session, closes video
                // clients and resets frames, then records revision 0 with the error message or the
                // fallback text.
                stream.streaming = false
                stream.session?.close()
                stream.session = null
                stream.connection?.closeVideoClients()
                stream.frameSource.reset()
                val state = stream.stateHolder.getState()
                stream.stateHolder.applyUpdate(
                    PhoneBackgroundStatus.copy(
                        state, 0L,
                        error.message
                            ?: "Phone background failed; video is paused safely",
                        true,
                        null, 8,
                    ),
                )
                SessionState.applyDeviceState(stream.getStatus())
            }
            SessionState.setBackground(stream.stateHolder.getState())
            // The returned value is the holder's state after whichever branch ran.
            stream.stateHolder.getState()
        }
    }
}
