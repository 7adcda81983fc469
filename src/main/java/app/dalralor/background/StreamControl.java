package app.dalralor.background;

import kotlin.jvm.internal.Intrinsics;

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
     * Reads the /control query: quality (its label such as 720p, or its name), fps (frames per
     * second such as 30, or the name), camera (back or front), focus (auto or locked) and zoom (a
     * finite number above 0). A key that is given with a value not known here gives null; other
     * keys are ignored.
     */
    public static StreamControl parse(java.util.Map<String, String> query) {
        app.dalralor.settings.VideoQuality quality = null;
        String value = query.get("quality");
        if (value != null) {
            for (app.dalralor.settings.VideoQuality candidate : app.dalralor.settings.VideoQuality.values()) {
                if (candidate.label.equalsIgnoreCase(value) || candidate.name().equalsIgnoreCase(value)) {
                    quality = candidate;
                }
            }
            if (quality == null) {
                return null;
            }
        }
        app.dalralor.settings.FrameRate frameRate = null;
        value = query.get("fps");
        if (value != null) {
            for (app.dalralor.settings.FrameRate candidate : app.dalralor.settings.FrameRate.values()) {
                if (String.valueOf(candidate.fps).equals(value) || candidate.name().equalsIgnoreCase(value)) {
                    frameRate = candidate;
                }
            }
            if (frameRate == null) {
                return null;
            }
        }
        app.dalralor.settings.Camera lens = null;
        value = query.get("camera");
        if (value != null) {
            for (app.dalralor.settings.Camera candidate : app.dalralor.settings.Camera.values()) {
                if (candidate.id.equalsIgnoreCase(value) || candidate.name().equalsIgnoreCase(value)) {
                    lens = candidate;
                }
            }
            if (lens == null) {
                return null;
            }
        }
        app.dalralor.background.LensCommand focus = null;
        value = query.get("focus");
        if (value != null) {
            for (app.dalralor.background.LensCommand candidate : app.dalralor.background.LensCommand.values()) {
                if (candidate.value.equalsIgnoreCase(value)) {
                    focus = candidate;
                }
            }
            if (focus == null) {
                return null;
            }
        }
        java.lang.Double zoom = null;
        value = query.get("zoom");
        if (value != null) {
            try {
                zoom = java.lang.Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return null;
            }
            if (java.lang.Double.isNaN(zoom) || java.lang.Double.isInfinite(zoom) || !(zoom > 0.0)) {
                return null;
            }
        }
        return new StreamControl(quality, frameRate, lens, focus, zoom);
    }

    /**
     * Quality, frame rate, lens and focus are compared by reference, and zoom through Intrinsics.areEqual.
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
        return Intrinsics.areEqual(this.zoom, zoom);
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
