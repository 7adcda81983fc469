/*
 * Under the connection lock, and only when the state holder reports stale state, stops streaming
 * and resets the session, frames and state. It then publishes the background, device state and a
 * frame rate of zero.
 */
package app.dalralor.background

import app.dalralor.stream.StreamService
import kotlinx.coroutines.sync.withLock

internal class BackgroundStopper(private val stream: StreamService) {
    suspend fun run() {
        stream.connectionLock.withLock {
            if (stream.stateHolder.isStale()) {
                stream.streaming = false
                stream.connection?.closeVideoClients()
                stream.session?.close()
                stream.session = null
                stream.frameSource.reset()
                stream.stateHolder.reset()
                SessionState.setBackground(stream.stateHolder.getState())
                SessionState.applyDeviceState(stream.getStatus())
                SessionState.setFramesPerSecond(0)
            }
        }
    }
}
