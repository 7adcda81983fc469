/*
 * Every 2 seconds, stops the background work on the main thread if the state holder is stale. If
 * the service has been paused for more than 10 seconds since startTime, it tries to restart
 * streaming. The restart uses a DeviceControl with three false flags and the current audio volume.
 */
package app.dalralor.background

import android.os.SystemClock
import app.dalralor.stream.StreamService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class StreamWatchdog(private val owner: StreamService) {
    suspend fun run() {
        while (true) {
            delay(2000)
            if (owner.stateHolder.isStale()) {
                withContext(Dispatchers.Main.immediate) { BackgroundStopper(owner).run() }
            }
            // For example, with startTime at 5000 ms, a restart is first attempted once
            // elapsedRealtime passes 15000.
            if (owner.paused && SystemClock.elapsedRealtime() - owner.startTime > 10000) {
                try {
                    val default = DeviceControl(
                        false,
                        false,
                        false,
                        owner.audio.volume
                    )
                    withContext(Dispatchers.Main.immediate) { owner.startStreaming(default) }
                } catch (ce: Throwable) {
                    // A failed restart is tried again on a later pass.
                }
            }
        }
    }
}
