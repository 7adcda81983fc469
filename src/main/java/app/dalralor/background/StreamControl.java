package app.dalralor.background;

/** Requested changes to quality, frame rate, lens, focus and zoom of a running stream. */
public final class StreamControl {
    public final app.dalralor.settings.VideoQuality quality;
    public final app.dalralor.settings.FrameRate frameRate;
    public final app.dalralor.settings.Camera lens;
    public final app.dalralor.background.LensCommand focus;
    public final java.lang.Double zoom;

    public StreamControl(app.dalralor.settings.VideoQuality videoQuality, app.dalralor.settings.FrameRate frameRate, app.dalralor.settings.Camera camera, app.dalralor.background.LensCommand lensCommand, java.lang.Double zoom) {
        this.quality = videoQuality;
        this.frameRate = frameRate;
        this.lens = camera;
        this.focus = lensCommand;
        this.zoom = zoom;
    }

    /**
     * Bits 1 and 2 of mask set quality and frame rate to null. Lens always passes through, and
     * focus and zoom are always null.
     */
    public StreamControl(app.dalralor.settings.VideoQuality videoQuality, app.dalralor.settings.FrameRate frameRate, app.dalralor.settings.Camera camera, int mask) {
        this((mask & 1) != 0 ? null : videoQuality, (mask & 2) != 0 ? null : frameRate, camera, null, null);
    }

    /**
     * Quality, frame rate, lens and focus are compared by reference, and zoom through L2.k_2.a.
     */
    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamControl)) {
            return false;
        }
        StreamControl streamControl = (StreamControl) other;
        app.dalralor.settings.VideoQuality videoQuality = streamControl.quality;
        if (this.quality != videoQuality) {
            return false;
        }
        app.dalralor.settings.FrameRate frameRate = streamControl.frameRate;
        if (this.frameRate != frameRate) {
            return false;
        }
        if (this.lens != streamControl.lens || this.focus != streamControl.focus) {
            return false;
        }
        java.lang.Double zoom = streamControl.zoom;
        return L2.k_2.a(this.zoom, zoom);
    }

    /**
     * Null fields hash as 0. The fields enter in the same order as in equals, and each step is
     * multiplied by 31.
     */
    @Override
    public final int hashCode() {
        app.dalralor.settings.VideoQuality quality = this.quality;
        int qualityHash = (quality == null ? 0 : quality.hashCode()) * 31;
        app.dalralor.settings.FrameRate frameRate = this.frameRate;
        int frameRateHash = (qualityHash + (frameRate == null ? 0 : frameRate.hashCode())) * 31;
        app.dalralor.settings.Camera lens = this.lens;
        int lensHash = (frameRateHash + (lens == null ? 0 : lens.hashCode())) * 31;
        app.dalralor.background.LensCommand lensCommand = this.focus;
        int focusHash = (lensHash + (lensCommand == null ? 0 : lensCommand.hashCode())) * 31;
        java.lang.Double zoom = this.zoom;
        return focusHash + (zoom != null ? zoom.hashCode() : 0);
    }

    @Override
    public final java.lang.String toString() {
        return "StreamControl(quality=" + this.quality + ", frameRate=" + this.frameRate + ", lens=" + this.lens + ", focus=" + this.focus + ", zoom=" + this.zoom + ")";
    }
}
