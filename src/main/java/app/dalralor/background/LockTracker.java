package app.dalralor.background;

import android.hardware.camera2.CaptureResult;

public final class LockTracker {
    public boolean awaitingLock;
    public final int requestId;
    public final LensCommand target;
    public Long triggerFrameNumber;

    public LockTracker(LensCommand target, int requestId, boolean awaitingLock) {
        this.target = target;
        this.requestId = requestId;
        this.awaitingLock = awaitingLock;
    }

    /**
     * A result for any other requestId is treated as stale and yields WAIT. While awaitingLock is
     * set, afState 2 ends the wait. After that, afState 4 or 5 is acted on only once
     * triggerFrameNumber, the frame the focus trigger went out in, is set and reached. A null
     * triggerFrameNumber means WAIT forever.
     */
    public final LockOutcome evaluate(int currentRequestId, long frameNumber, Integer afState) {
        if (currentRequestId != this.requestId) {
            return LockOutcome.WAIT;
        }
        if (this.awaitingLock && afState != null && afState == CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED) {
            this.awaitingLock = false;
            return this.target == LensCommand.LOCKED ? LockOutcome.TRIGGER_LOCK : LockOutcome.CONFIRMED;
        }
        if (!this.awaitingLock && this.triggerFrameNumber != null && frameNumber >= this.triggerFrameNumber) {
            if (afState != null && afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED) {
                return LockOutcome.CONFIRMED;
            }
            if (afState != null && afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED) {
                return LockOutcome.FAILED;
            }
        }
        return LockOutcome.WAIT;
    }
}
