package app.dalralor.background;

import app.dalralor.settings.FrameSize;
import app.dalralor.util.Checks;

/**
 * A value pair of frame size and frame rate.
 */
public final class CapturePlan2 {
    public final FrameSize size;
    public final int fps;

    public CapturePlan2(FrameSize size, int fps) {
        this.size = size;
        this.fps = fps;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CapturePlan2)) {
            return false;
        }
        return Checks.areEqual(this.size, ((CapturePlan2) other).size) && this.fps == ((CapturePlan2) other).fps;
    }

    public final int hashCode() {
        // hashCode dereferences size, so size must not be null.
        return (this.size.hashCode() * 31) + Integer.hashCode(this.fps);
    }

    public final String toString() {
        return "CapturePlan(size=" + this.size + ", fps=" + this.fps + ")";
    }
}
