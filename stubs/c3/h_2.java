// Stand-in: kotlinx.coroutines.sync.SemaphoreImpl under its obfuscated name (b() = release); hands on to a real Semaphore.
package c3;

import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;

public final class h_2 {
    private final Semaphore semaphore;

    public h_2(int permits) {
        this.semaphore = SemaphoreKt.Semaphore(permits, 0);
    }

    public void b() {
        semaphore.release();
    }
}
