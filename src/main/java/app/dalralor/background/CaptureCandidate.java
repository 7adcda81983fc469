/*
 * Value that pairs a FrameSize with an int frame rate. It is equal only when both match and prints
 * both fields.
 */
package app.dalralor.background;

import app.dalralor.settings.FrameSize;

import kotlin.jvm.internal.Intrinsics;

public final class CaptureCandidate {
    public final FrameSize size;
    public final int fps;

    public CaptureCandidate(FrameSize size, int fps) {
        this.size = size;
        this.fps = fps;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CaptureCandidate)) {
            return false;
        }
        return Intrinsics.areEqual(this.size, ((CaptureCandidate) other).size) && this.fps == ((CaptureCandidate) other).fps;
    }

    public final int hashCode() {
        // size.hashCode() is called directly, so size must be non-null for hashing to work.
        return (this.size.hashCode() * 31) + Integer.hashCode(this.fps);
    }

    public final String toString() {
        return "CaptureCandidate(size=" + this.size + ", fps=" + this.fps + ")";
    }
}
