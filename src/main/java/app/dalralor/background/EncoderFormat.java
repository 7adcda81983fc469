package app.dalralor.background;

/** What the H.264 encoder is set up for: frame size, frame rate, bit rate and key-frame interval. */
public final class EncoderFormat {
    public final int width;
    public final int height;
    public final int fps;
    public final int bitrate;
    public final int keyFrameIntervalSeconds;

    public EncoderFormat(int width, int height, int fps, int bitrate, int keyFrameIntervalSeconds) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.bitrate = bitrate;
        this.keyFrameIntervalSeconds = keyFrameIntervalSeconds;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EncoderFormat)) {
            return false;
        }
        EncoderFormat format = (EncoderFormat) other;
        return width == format.width && height == format.height && fps == format.fps
                && bitrate == format.bitrate && keyFrameIntervalSeconds == format.keyFrameIntervalSeconds;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(width, height, fps, bitrate, keyFrameIntervalSeconds);
    }

    @Override
    public String toString() {
        return "EncoderFormat(width=" + width + ", height=" + height + ", fps=" + fps + ", bitrate=" + bitrate
                + ", keyFrameIntervalSeconds=" + keyFrameIntervalSeconds + ")";
    }
}
