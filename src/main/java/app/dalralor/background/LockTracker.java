package app.dalralor.background;

public final class LockTracker {
    public boolean awaitingLock;
    public final int requestId;
    public final LensCommand target;
    public Long deadlineMillis;

    public LockTracker(LensCommand target, int requestId, boolean awaitingLock) {
        this.target = target;
        this.requestId = requestId;
        this.awaitingLock = awaitingLock;
    }

    /**
     * A result for any other requestId is treated as stale and yields WAIT. While awaitingLock is
     * set, afState 2 ends the wait. After that, afState 4 or 5 is acted on only once
     * deadlineMillis is set and reached. A null deadline means WAIT forever.
     */
    public final LockOutcome evaluate(int currentRequestId, long nowMillis, Integer afState) {
        if (currentRequestId != this.requestId) {
            return LockOutcome.WAIT;
        }
        if (this.awaitingLock && afState != null && afState == 2) {
            this.awaitingLock = false;
            return this.target == LensCommand.LOCKED ? LockOutcome.TRIGGER_LOCK : LockOutcome.CONFIRMED;
        }
        if (!this.awaitingLock && this.deadlineMillis != null && nowMillis >= this.deadlineMillis) {
            if (afState != null && afState == 4) {
                return LockOutcome.CONFIRMED;
            }
            if (afState != null && afState == 5) {
                return LockOutcome.FAILED;
            }
        }
        return LockOutcome.WAIT;
    }
}
