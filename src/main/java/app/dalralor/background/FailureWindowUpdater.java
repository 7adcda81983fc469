/*
 * Maps an address and its current FailureWindow, possibly null, to a replacement window. It
 * measures elapsed time against the nowMillis fixed at construction.
 */
package app.dalralor.background;

import java.net.InetAddress;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/* Counts another attempt in the current one-minute window, or starts a new window. */
public final class FailureWindowUpdater implements Function2 {
    public final long nowMillis;

    public FailureWindowUpdater(long nowMillis) {
        this.nowMillis = nowMillis;
    }

    @Override
    public final Object invoke(Object address, Object window) {
        InetAddress it = (InetAddress) address;
        FailureWindow existing = (FailureWindow) window;
        // The address must be non-null, though its value is otherwise ignored.
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        long nowMillis = this.nowMillis;
        // For a window begun at 1000, now 61000 gives 60000 and adds an attempt, while 61001 gives
        // 60001 and restarts at one.
        if (existing == null || nowMillis - existing.startedAtMillis > 60000) {
            return new FailureWindow(1, nowMillis);
        }
        return new FailureWindow(existing.attempts + 1, existing.startedAtMillis);
    }
}
