package app.dalralor.background

import android.Manifest
import android.content.pm.PackageManager
import android.os.SystemClock
import androidx.core.content.ContextCompat
import app.dalralor.stream.StreamService
import java.io.IOException
import kotlinx.coroutines.sync.withLock

private suspend fun StreamService.startStreaming(options: DeviceControl): DeviceState {
    // Waits outside the lock for any earlier connection job to finish, so the lock is not held
    // while suspended on it.
    connectionJob?.join()
    connectionLock.withLock {
        // Both permission checks run before any state changes, so a refused permission leaves the
        // session as it was.
        if (options.webcam && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            throw IOException("Allow access on the phone")
        }
        if (options.microphone && !audioPipeline.microphoneAllowed()) {
            throw IOException("Allow access on the phone")
        }
        paused = true
        startTime = SystemClock.elapsedRealtime()
        if (options.webcam) {
            startCapture()
        } else {
            streaming = false
            session?.close()
            session = null
            connection?.close()
            statusTracker.reset()
            SessionState.setVolume(0)
        }
        audioPipeline.configure(options.audioProfile, options.microphone, options.speaker)
        SessionState.publish(getStatus())
        updateNotification(
            if (!options.webcam && !options.microphone && !options.speaker) {
                "Ready for your computer"
            } else {
                "Devices controlled by your computer"
            }
        )
        return getStatus()
    }
}
