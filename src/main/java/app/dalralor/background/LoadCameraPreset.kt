package app.dalralor.background

import app.dalralor.stream.StreamService
import kotlinx.coroutines.sync.withLock

internal class LoadCameraPreset(
    private val service: StreamService,
    private val key: String,
) {
    suspend operator fun invoke(): PhoneBackgroundStatus {
        // Holds the connection lock so loading a preset does not overlap a camera change.
        service.connectionLock.withLock {
            val status = service.stateHolder.claim(key)
            SessionState.setBackground(status)
            return status
        }
    }
}
