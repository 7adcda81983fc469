/*
 * Immutable value for one captured frame: a sequence number, a nanosecond capture time, raw byte
 * payload, flags, dimensions, rotation and a PhoneBackgroundFrame. Equality, hashing and the
 * string form cover all eight fields in declaration order, in the style of a Kotlin data class.
 */
package app.dalralor.background;


import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class Frame {
    public final long sequence;
    public final long capturedAtNanos;
    /**
     * Stored as passed, not copied, so later writes to the caller's array show through this frame.
     */
    public final byte[] payload;
    public final int flags;
    public final int width;
    public final int height;
    public final int rotationDegrees;
    public final PhoneBackgroundFrame background;

    /**
     * Only payload is null-checked; Kotlin's checkNotNullParameter throws before any field is set
     * if it is null.
     */
    public Frame(long sequence, long capturedAtNanos, byte[] payload, int flags, int width, int height, int rotationDegrees, PhoneBackgroundFrame background) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.sequence = sequence;
        this.capturedAtNanos = capturedAtNanos;
        this.payload = payload;
        this.flags = flags;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.background = background;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Frame)) {
            return false;
        }
        Frame frame = (Frame) obj;
        if (this.sequence != frame.sequence) {
            return false;
        }
        if (this.capturedAtNanos != frame.capturedAtNanos) {
            return false;
        }
        // areEqual falls back to Object.equals, which for arrays is identity, so two frames whose
        // payloads hold the same bytes in different arrays compare unequal.
        if (!Intrinsics.areEqual(this.payload, frame.payload)) {
            return false;
        }
        if (this.flags != frame.flags) {
            return false;
        }
        if (this.width != frame.width) {
            return false;
        }
        if (this.height != frame.height) {
            return false;
        }
        if (this.rotationDegrees != frame.rotationDegrees) {
            return false;
        }
        if (!Intrinsics.areEqual(this.background, frame.background)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes fields with multiplier 31 in declaration order, wrapping on int overflow: sequence
        // 2 and capturedAtNanos 5 give 2*31+5 = 67, which is multiplied by 31 before the payload's
        // content hash is added, and so on through rotation, with the background hash added last.
        return this.background.hashCode() + (((((Arrays.hashCode(this.payload) + (Long.hashCode(this.sequence) * 31 + Long.hashCode(this.capturedAtNanos)) * 31) * 31 + Integer.hashCode(this.flags)) * 31 + Integer.hashCode(this.width)) * 31 + Integer.hashCode(this.height)) * 31 + Integer.hashCode(this.rotationDegrees)) * 31;
    }

    @Override
    public final String toString() {
        // Arrays.toString lists the payload bytes, such as [1, -2], rather than the array's
        // identity.
        String arrays = Arrays.toString(this.payload);
        long sequence = this.sequence;
        long capturedAtNanos = this.capturedAtNanos;
        int flags = this.flags;
        int width = this.width;
        int height = this.height;
        int rotationDegrees = this.rotationDegrees;
        PhoneBackgroundFrame phoneBackgroundFrame = this.background;
        StringBuilder sb = new StringBuilder();
        sb.append("Frame(sequence=");
        sb.append(sequence);
        sb.append(", capturedAtNanos=");
        sb.append(capturedAtNanos);
        sb.append(", payload=");
        sb.append(arrays);
        sb.append(", flags=");
        sb.append(flags);
        sb.append(", width=");
        sb.append(width);
        sb.append(", height=");
        sb.append(height);
        sb.append(", rotationDegrees=");
        sb.append(rotationDegrees);
        sb.append(", background=");
        sb.append(phoneBackgroundFrame);
        sb.append(")");
        return sb.toString();
    }
}
