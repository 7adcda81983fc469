package app.dalralor.settings;

/**
 * Encoded video size and bit rate.
 */
public enum VideoQuality {
    SD("480p", 640, 480, 2_000_000),
    HD("720p", 1280, 720, 4_000_000),
    FULL_HD("1080p", 1920, 1080, 8_000_000);

    public final String label;
    public final int width;
    public final int height;
    public final int bitrate;

    VideoQuality(String label, int width, int height, int bitrate) {
        this.label = label;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
    }
}
