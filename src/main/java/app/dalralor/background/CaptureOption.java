/*
 * Value pair of a frame size and a maximum frame rate, equal only when both fields match.
 */
package app.dalralor.background;

import app.dalralor.settings.FrameSize;

import java.util.Objects;

public final class CaptureOption {
    public final FrameSize size;
    public final int maxFps;

    public CaptureOption(FrameSize size, int maxFps) {
        this.size = size;
        this.maxFps = maxFps;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CaptureOption)) {
            return false;
        }
        CaptureOption other = (CaptureOption) o;
        if (!Objects.equals(size, other.size)) {
            return false;
        }
        return maxFps == other.maxFps;
    }

    @Override
    public int hashCode() {
        // Folds both fields as size hash times 31 plus maxFps, consistent with equals; unlike
        // equals, it needs a non-null size.
        return size.hashCode() * 31 + Integer.hashCode(maxFps);
    }

    @Override
    public String toString() {
        return "CaptureOption(size=" + size + ", maxFps=" + maxFps + ")";
    }
}
