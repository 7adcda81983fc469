/*
 * Reconfigures the phone's camera, microphone and speaker for a device request from the computer,
 * holding connectionLock once any pending connection job has finished. Permissions are checked
 * first. Video is then started or shut down and audio is configured. Finally the status is pushed
 * to SessionState and the notification before it is returned.
 */
package app.dalralor.background

import android.Manifest
import android.content.pm.PackageManager
import android.os.SystemClock
import androidx.core.content.ContextCompat
import app.dalralor.stream.StreamService
import java.io.IOException
import kotlinx.coroutines.sync.withLock

internal suspend fun StreamService.startStreaming(options: DeviceControl): DeviceState {
    // Waits for any running connection job to finish; a null job skips the wait.
    connectionJob?.join()
    connectionLock.withLock {
        // A missing camera or microphone permission throws before any state changes, so the stream
        // stays as it was.
        if (options.webcam && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            throw IOException("Allow access on the phone")
        }
        if (options.microphone && !audio.hasMicPermission()) {
            throw IOException("Allow access on the phone")
        }
        // paused and startTime are reset on every request, whether or not the webcam is on.
        paused = true
        startTime = SystemClock.elapsedRealtime()
        if (options.webcam) {
            startCamera()
        } else {
            // With video off, the session and video clients are closed and the frame rate is
            // reported as 0.
            streaming = false
            session?.close()
            session = null
            connection?.closeVideoClients()
            frameSource.reset()
            SessionState.setFramesPerSecond(0)
        }
        audio.configure(options.volume, options.microphone, options.speaker)
        SessionState.applyDeviceState(getStatus())
        showNotification(
            if (!options.webcam && !options.microphone && !options.speaker) {
                "Ready for your computer"
            } else {
                "Devices controlled by your computer"
            }
        )
        return getStatus()
    }
}

/** The POST /devices step that ControlServer runs on the main thread. */
internal class StartStreamingCoroutine(private val service: StreamService, private val options: DeviceControl) {
    suspend fun run(): DeviceState = service.startStreaming(options)
}
