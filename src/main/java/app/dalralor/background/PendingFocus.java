/*
 * Holds one in-flight focus command with its CompletableDeferred and LockTracker, and stamps a
 * deadline at construction. equals, hashCode and toString cover all four fields. Two instances for
 * the same command and objects therefore still differ whenever their creation times differ.
 */
package app.dalralor.background;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;

/** A focus command awaiting completion, with a deadline four seconds after it was created. */
public final class PendingFocus {
    public final LensCommand command;
    public final CompletableDeferred completion;
    public final LockTracker acquisition;
    public final long deadlineNanos;

    public PendingFocus(LensCommand lensCommand, CompletableDeferred completion, LockTracker lockTracker) {
        this.command = lensCommand;
        this.completion = completion;
        this.acquisition = lockTracker;
        // The deadline is on the System.nanoTime clock, so it can only be compared against other
        // nanoTime readings and never against wall-clock time.
        this.deadlineNanos = System.nanoTime() + 4000000000L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingFocus)) {
            return false;
        }
        PendingFocus pendingFocus = (PendingFocus) other;
        if (this.command != pendingFocus.command || !Intrinsics.areEqual(this.completion, pendingFocus.completion) || !Intrinsics.areEqual(this.acquisition, pendingFocus.acquisition)) {
            return false;
        }
        if (this.deadlineNanos != pendingFocus.deadlineNanos) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires command, completion and acquisition to be non-null; a null one throws
        // NullPointerException here.
        return Long.hashCode(this.deadlineNanos) + ((this.acquisition.hashCode() + ((this.completion.hashCode() + (this.command.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PendingFocus(command=" + this.command + ", completion=" + this.completion + ", acquisition=" + this.acquisition + ", deadlineNanos=" + this.deadlineNanos + ")";
    }
}
