/*
 * Applies a camera change request to the stream session: quality, frame rate and lens restart the
 * capture session, while focus and zoom go to the live session through ApplyControls on the IO
 * dispatcher. invoke first waits for any pending connection job, then holds the service's
 * connection lock for the whole change. A settings change marks the session busy through
 * SessionState and updates the notification. applySettingsIfChanged restarts the session under the
 * streamer's own session lock and returns whether the target settings are now in use.
 */
package app.dalralor.background

import app.dalralor.settings.Camera
import app.dalralor.settings.FrameRate
import app.dalralor.settings.VideoQuality
import app.dalralor.stream.StreamService
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class CameraChangeJob(
    private val service: StreamService,
    private val settings: StreamControl,
) {
    suspend operator fun invoke(): CameraState {
        // Waits for an in-flight connection job before taking the lock, so the change runs against
        // the session that job produces.
        service.connectionJob?.join()
        return service.connectionLock.withLock {
            // Quality, frame rate or lens need a session restart. A request with none of them
            // carries only focus or zoom, and that needs an existing session.
            val updateSettings = settings.quality != null || settings.frameRate != null || settings.lens != null
            if (!updateSettings && service.session == null) {
                throw CameraChangeException("Start the camera before changing focus or zoom.")
            }
            service.startCamera()
            val streamer = service.session
                ?: throw IOException("Camera is not ready")
            // Focus or zoom only: no restart, no busy state and no error wrapping.
            if (!updateSettings) {
                withContext(Dispatchers.IO) {
                    ApplyControls(streamer, settings)
                }
                return@withLock SessionState.stateFlow.value.toConfig()
            }
            SessionState.advanceSession(true)
            service.showNotification("Applying camera settings…")
            try {
                // Unset fields keep the service's current values, so a request with only a quality
                // keeps the current frame rate and lens.
                val targetQuality = settings.quality ?: service.quality
                val targetFrameRate = settings.frameRate ?: service.frameRate
                val targetLens = settings.lens ?: service.lens
                val applied = applySettingsIfChanged(streamer, targetLens, targetQuality, targetFrameRate)
                // False means the streamer was not running or had no camera id for the lens, so
                // the retry keeps the current lens.
                if (!applied && settings.lens != null) {
                    // Fall back to the current lens with the requested quality and frame rate.
                    applySettingsIfChanged(streamer, service.lens, targetQuality, targetFrameRate)
                }
                if (settings.focus != null || settings.zoom != null) {
                    withContext(Dispatchers.IO) {
                        ApplyControls(streamer, settings)
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation and CameraChangeException pass through without stopping the stream.
                // Every other exception stops it and is rethrown as IOException.
                throw e
            } catch (e: CameraChangeException) {
                throw e
            } catch (e: Exception) {
                service.stopStream(e.message ?: "Camera change failed. Choose a lower quality and try again.")
                throw IOException("Camera change failed", e)
            } finally {
                // Runs on success and on failure, so the busy state set above is always cleared.
                // The notification is refreshed only while the stream is still running.
                SessionState.advanceSession(false)
                if (SessionState.stateFlow.value.running) {
                    service.showNotification(
                        service.lens.label + " at " + service.quality.label + ", " + service.frameRate.label()
                    )
                }
            }
            SessionState.stateFlow.value.toConfig()
        }
    }

    private suspend fun applySettingsIfChanged(
        streamer: CameraStreamer,
        targetLens: Camera,
        targetQuality: VideoQuality,
        targetFrameRate: FrameRate,
    ): Boolean = withContext(Dispatchers.IO) {
        // Checked before taking the session lock and again inside it, because the stream may stop
        // while this waits for the lock.
        if (!streamer.running.get() || streamer.findCameraId(targetLens) == null) {
            return@withContext false
        }

        streamer.sessionLock.withLock {
            if (!streamer.running.get()) return@withContext false
            // Already using the requested settings.
            if (streamer.quality == targetQuality &&
                streamer.frameRate == targetFrameRate &&
                streamer.lens == targetLens
            ) {
                return@withContext true
            }
            val lensChanged = streamer.lens != targetLens
            val focusWasLocked = streamer.focusLocked
            // A focus lock is restored only on the same lens. Switching lenses drops the lock
            // and resets zoom to 1.0.
            val restoreLocked = focusWasLocked && !lensChanged
            if (lensChanged) {
                streamer.focusLocked = false
                streamer.targetZoom = 1.0
            }
            // The old session is torn down before the fields change, so startSession runs with the
            // new quality, frame rate and lens already set.
            streamer.teardown()
            streamer.quality = targetQuality
            streamer.frameRate = targetFrameRate
            streamer.lens = targetLens
            streamer.startSession(null)
            if (restoreLocked && streamer.controlState.focusLockSupported) {
                CameraStreamer.triggerFocus(streamer, LensCommand.LOCKED)
            }
        }
        // If the session stopped during the restart, nothing is reported and the caller gets
        // false.
        if (!streamer.running.get()) {
            return@withContext false
        }
        // Reports the streamer's values after the restart to resultListener.
        streamer.resultListener(streamer.quality, streamer.frameRate, streamer.lens)
        true
    }
}
