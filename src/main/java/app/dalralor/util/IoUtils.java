package app.dalralor.util;

/**
 * Helpers shared by the app: toFailure wraps a caught error as a failed result (what Kotlin's
 * runCatching stores); the UI's small composables are named here too.
 */
public final class IoUtils {
    private IoUtils() {
    }

    public static Object toFailure(Throwable exception) {
        return new FailureSentinel(exception);
    }
}
