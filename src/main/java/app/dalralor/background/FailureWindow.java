/*
 * Value pair of an attempt count and the time its one-minute window began. FailureWindowUpdater
 * creates these, and StaleEntryFilter compares startedAtMillis against the current time.
 */
package app.dalralor.background;

public final class FailureWindow {
    public final long startedAtMillis;
    public final int attempts;

    /**
     * Takes attempts first and start time second, the reverse of the field order.
     */
    public FailureWindow(int attempts, long startedAtMillis) {
        this.startedAtMillis = startedAtMillis;
        this.attempts = attempts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureWindow failureWindow)) {
            return false;
        }
        return this.startedAtMillis == failureWindow.startedAtMillis && this.attempts == failureWindow.attempts;
    }

    @Override
    public final int hashCode() {
        // The start time's hash is multiplied by 31 and the attempt count's hash is added.
        return Integer.hashCode(this.attempts) + (Long.hashCode(this.startedAtMillis) * 31);
    }

    @Override
    public final String toString() {
        return "FailureWindow(startedAtMillis=" + this.startedAtMillis + ", attempts=" + this.attempts + ")";
    }
}
