package app.dalralor.background;

/**
 * The capture chosen for a stream: requested and selected frame rate, frame size and the
 * auto-exposure frame-rate range.
 */
public final class CapturePlan {
    public final int requestedFps;
    public final int selectedFps;
    public final int width;
    public final int height;
    public final int aeMinFps;
    public final int aeMaxFps;

    public CapturePlan(int requestedFps, int selectedFps, int width, int height, int aeMinFps, int aeMaxFps) {
        this.requestedFps = requestedFps;
        this.selectedFps = selectedFps;
        this.width = width;
        this.height = height;
        this.aeMinFps = aeMinFps;
        this.aeMaxFps = aeMaxFps;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CapturePlan)) {
            return false;
        }
        CapturePlan plan = (CapturePlan) other;
        return requestedFps == plan.requestedFps && selectedFps == plan.selectedFps && width == plan.width
                && height == plan.height && aeMinFps == plan.aeMinFps && aeMaxFps == plan.aeMaxFps;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(requestedFps, selectedFps, width, height, aeMinFps, aeMaxFps);
    }
}
