package app.dalralor.settings;

/**
 * A named choice of video quality; BALANCED is the default of a new stream.
 */
public enum QualityPreset {
    BALANCED(VideoQuality.HD);

    public final VideoQuality quality;

    QualityPreset(VideoQuality quality) {
        this.quality = quality;
    }
}
