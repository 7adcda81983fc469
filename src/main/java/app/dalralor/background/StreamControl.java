/*
 * Holds the stream changes a client asks for, each field null when not requested. parse turns a
 * query map into an instance and returns null as soon as any recognised key carries an unknown or
 * invalid value. The mask constructor sets only quality, frame rate and lens.
 */
package app.dalralor.background;

import app.dalralor.settings.Camera;
import app.dalralor.settings.FrameRate;
import app.dalralor.settings.VideoQuality;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/** Requested changes to quality, frame rate, lens, focus and zoom of a running stream. */
public final class StreamControl {
    public final VideoQuality quality;
    public final FrameRate frameRate;
    public final Camera lens;
    public final LensCommand focus;
    public final Double zoom;

    public StreamControl(VideoQuality quality, FrameRate frameRate, Camera lens, LensCommand focus, Double zoom) {
        this.quality = quality;
        this.frameRate = frameRate;
        this.lens = lens;
        this.focus = focus;
        this.zoom = zoom;
    }

    /**
     * Mask bit 1 drops quality and bit 2 drops frameRate; lens is always kept, while focus and
     * zoom are always null.
     */
    public StreamControl(VideoQuality quality, FrameRate frameRate, Camera lens, int mask) {
        this((mask & 1) != 0 ? null : quality, (mask & 2) != 0 ? null : frameRate, lens, null, null);
    }

    /**
     * Reads the /control query: quality (its label such as 720p, or its name), fps (frames per
     * second such as 30, or the name), camera (back or front), focus (auto or locked) and zoom (a
     * finite number above 0). A key that is given with a value not known here gives null; other
     * keys are ignored.
     */
    public static StreamControl parse(Map<String, String> query) {
        VideoQuality quality = null;
        String value = query.get("quality");
        if (value != null) {
            // Matches the label or the enum name case-insensitively. The loop does not stop at a
            // match, so if several candidates match, the last in declaration order wins.
            for (VideoQuality candidate : VideoQuality.values()) {
                if (candidate.label.equalsIgnoreCase(value) || candidate.name().equalsIgnoreCase(value)) {
                    quality = candidate;
                }
            }
            if (quality == null) {
                return null;
            }
        }
        FrameRate frameRate = null;
        value = query.get("fps");
        if (value != null) {
            for (FrameRate candidate : FrameRate.values()) {
                // The fps number must match exactly as a decimal string, so "30" matches but
                // "30.0" or " 30" does not; the name is matched case-insensitively.
                if (String.valueOf(candidate.fps).equals(value) || candidate.name().equalsIgnoreCase(value)) {
                    frameRate = candidate;
                }
            }
            if (frameRate == null) {
                return null;
            }
        }
        Camera lens = null;
        value = query.get("camera");
        if (value != null) {
            for (Camera candidate : Camera.values()) {
                // The camera is matched by id or enum name, both case-insensitively.
                if (candidate.id.equalsIgnoreCase(value) || candidate.name().equalsIgnoreCase(value)) {
                    lens = candidate;
                }
            }
            if (lens == null) {
                return null;
            }
        }
        LensCommand focus = null;
        value = query.get("focus");
        if (value != null) {
            for (LensCommand candidate : LensCommand.values()) {
                // Focus is matched only by its value string, case-insensitively, and not by enum
                // name.
                if (candidate.value.equalsIgnoreCase(value)) {
                    focus = candidate;
                }
            }
            if (focus == null) {
                return null;
            }
        }
        Double zoom = null;
        value = query.get("zoom");
        if (value != null) {
            try {
                // Double.parseDouble also accepts forms such as "1e1", surrounding whitespace,
                // "NaN" and "Infinity", so the checks below are still needed.
                zoom = Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return null;
            }
            // "1.5" passes, while "0", "-2", "NaN" and "Infinity" all return null.
            if (Double.isNaN(zoom) || Double.isInfinite(zoom) || !(zoom > 0.0)) {
                return null;
            }
        }
        // An empty query, or one with only unrelated keys, yields an instance with every field
        // null rather than null.
        return new StreamControl(quality, frameRate, lens, focus, zoom);
    }

    /**
     * Quality, frame rate, lens and focus are compared by reference, and zoom through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamControl)) {
            return false;
        }
        StreamControl streamControl = (StreamControl) other;
        VideoQuality videoQuality = streamControl.quality;
        if (this.quality != videoQuality) {
            return false;
        }
        FrameRate frameRate = streamControl.frameRate;
        if (this.frameRate != frameRate) {
            return false;
        }
        if (this.lens != streamControl.lens || this.focus != streamControl.focus) {
            return false;
        }
        Double zoom = streamControl.zoom;
        return Intrinsics.areEqual(this.zoom, zoom);
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme over quality, frameRate, lens, focus and zoom, with each
        // null field contributing 0.
        VideoQuality quality = this.quality;
        int qualityHash = (quality == null ? 0 : quality.hashCode()) * 31;
        FrameRate frameRate = this.frameRate;
        int frameRateHash = (qualityHash + (frameRate == null ? 0 : frameRate.hashCode())) * 31;
        Camera lens = this.lens;
        int lensHash = (frameRateHash + (lens == null ? 0 : lens.hashCode())) * 31;
        LensCommand lensCommand = this.focus;
        int focusHash = (lensHash + (lensCommand == null ? 0 : lensCommand.hashCode())) * 31;
        Double zoom = this.zoom;
        return focusHash + (zoom != null ? zoom.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "StreamControl(quality=" + this.quality + ", frameRate=" + this.frameRate + ", lens=" + this.lens + ", focus=" + this.focus + ", zoom=" + this.zoom + ")";
    }
}
