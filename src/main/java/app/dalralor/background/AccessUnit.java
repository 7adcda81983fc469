/*
 * Immutable value for one payload byte array stamped with a nanosecond timestamp and an int flags
 * word. Its equality, hashing and printed form are all built from these three fields.
 */
package app.dalralor.background;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class AccessUnit {
    public final long timestampNanos;
    public final int flags;
    public final byte[] payload;

    public AccessUnit(byte[] payload, long timestampNanos, int flags) {
        this.payload = payload;
        this.timestampNanos = timestampNanos;
        this.flags = flags;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessUnit)) {
            return false;
        }
        return Intrinsics.areEqual(this.payload, ((AccessUnit) other).payload) && this.timestampNanos == ((AccessUnit) other).timestampNanos && this.flags == ((AccessUnit) other).flags;
    }

    public final int hashCode() {
        // Hashes the payload by content with Arrays.hashCode, then folds in the timestamp and then
        // the flags, multiplying the running total by 31 before each step.
        return (((Arrays.hashCode(this.payload) * 31) + Long.hashCode(this.timestampNanos)) * 31) + Integer.hashCode(this.flags);
    }

    public final String toString() {
        // Arrays.toString lists every byte, so the printed text grows with the payload length.
        return "AccessUnit(payload=" + Arrays.toString(this.payload) + ", timestampNanos=" + this.timestampNanos + ", flags=" + this.flags + ")";
    }
}
