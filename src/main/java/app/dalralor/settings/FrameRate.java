package app.dalralor.settings;

/**
 * Requested frames per second.
 */
public enum FrameRate {
    FPS_15(15),
    FPS_24(24),
    FPS_30(30),
    FPS_60(60);

    public final int fps;

    FrameRate(int fps) {
        this.fps = fps;
    }

    public String label() {
        return fps + " fps";
    }
}
