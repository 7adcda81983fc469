package app.dalralor.background;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/* Matches failure windows that started more than a minute before the given time. */
public final class StaleEntryFilter implements Function1 {
    public final long nowMillis;

    public StaleEntryFilter(long nowMillis) {
        this.nowMillis = nowMillis;
    }

    @Override
    public final Object invoke(Object entry) {
        Map.Entry it = (Map.Entry) entry;
        Intrinsics.checkNotNullParameter(it, "it");
        long startedAtMillis = ((FailureWindow) it.getValue()).startedAtMillis;
        // The comparison is strict: with now at 130000, a start at 70000 is not stale but a start
        // at 69999 is.
        return this.nowMillis - startedAtMillis > 60000;
    }
}
