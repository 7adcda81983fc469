/*
 * Immutable set of device switches: webcam, microphone and speaker on or off, plus an int volume,
 * all compared and hashed together. Unlike DeviceState it holds no permission or echoCancellation
 * flags, and the volume is stored without any range check.
 */
package app.dalralor.background;

public final class DeviceControl {
    public final boolean speaker;
    public final boolean microphone;
    public final boolean webcam;
    public final int volume;

    public DeviceControl(boolean webcam, boolean microphone, boolean speaker, int volume) {
        this.webcam = webcam;
        this.microphone = microphone;
        this.speaker = speaker;
        this.volume = volume;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceControl)) {
            return false;
        }
        return this.webcam == ((DeviceControl) other).webcam && this.microphone == ((DeviceControl) other).microphone && this.speaker == ((DeviceControl) other).speaker && this.volume == ((DeviceControl) other).volume;
    }

    public final int hashCode() {
        // Folds the three flags and then the volume with multiplier 31, in constructor order.
        return (((((Boolean.hashCode(this.webcam) * 31) + Boolean.hashCode(this.microphone)) * 31) + Boolean.hashCode(this.speaker)) * 31) + Integer.hashCode(this.volume);
    }

    public final String toString() {
        return "DeviceControl(webcam=" + this.webcam + ", microphone=" + this.microphone + ", speaker=" + this.speaker + ", volume=" + this.volume + ")";
    }
}
