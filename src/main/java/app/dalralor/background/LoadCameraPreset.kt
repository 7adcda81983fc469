package app.dalralor.background

import app.dalralor.stream.StreamService
import kotlinx.coroutines.sync.withLock

internal class LoadCameraPreset(
    private val service: StreamService,
    private val sessionId: String,
) {
    suspend operator fun invoke(): PhoneBackgroundStatus {
        // Holds the connection lock so claiming a background session does not overlap a camera change.
        service.connectionLock.withLock {
            val status = service.stateHolder.claim(sessionId)
            SessionState.setBackground(status)
            return status
        }
    }
}
