/*
 * Snapshot of device permissions and switches: whether camera and microphone use is allowed,
 * whether the webcam, microphone and speaker are on, the volume and echo cancellation. toJson
 * turns it into a flat JSON object. SessionState.applyDeviceState copies the webcam, microphone
 * and speaker flags and both permission flags into the shared stream state, but it reads neither
 * volume nor echoCancellation.
 */
package app.dalralor.background;

public final class DeviceState {
    public final boolean microphone;
    public final boolean microphoneAllowed;
    public final boolean cameraAllowed;
    public final boolean speaker;
    public final boolean echoCancellation;
    public final boolean webcam;
    public final int volume;

    public DeviceState(boolean cameraAllowed, boolean microphoneAllowed, boolean webcam, boolean microphone, boolean speaker, int volume, boolean echoCancellation) {
        this.cameraAllowed = cameraAllowed;
        this.microphoneAllowed = microphoneAllowed;
        this.webcam = webcam;
        this.microphone = microphone;
        this.speaker = speaker;
        this.volume = volume;
        this.echoCancellation = echoCancellation;
    }

    public final String toJson() {
        // Built by plain concatenation with no escaping, which works because every value is a
        // boolean or an int; protocol is always 1. For example, DeviceState(true, false, true,
        // false, true, 80, true) gives
        // {"protocol":1,"cameraAllowed":true,"microphoneAllowed":false,"webcam":true,"microphone":false,"speaker":true,"volume":80,"echoCancellation":true}.
        return "{\"protocol\":1,\"cameraAllowed\":" + this.cameraAllowed + ",\"microphoneAllowed\":" + this.microphoneAllowed + ",\"webcam\":" + this.webcam + ",\"microphone\":" + this.microphone + ",\"speaker\":" + this.speaker + ",\"volume\":" + this.volume + ",\"echoCancellation\":" + this.echoCancellation + "}";
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceState)) {
            return false;
        }
        return this.cameraAllowed == ((DeviceState) other).cameraAllowed &&
               this.microphoneAllowed == ((DeviceState) other).microphoneAllowed &&
               this.webcam == ((DeviceState) other).webcam &&
               this.microphone == ((DeviceState) other).microphone &&
               this.speaker == ((DeviceState) other).speaker &&
               this.volume == ((DeviceState) other).volume &&
               this.echoCancellation == ((DeviceState) other).echoCancellation;
    }

    public final int hashCode() {
        // Hashes all seven fields in constructor order with multiplier 31, matching the fields
        // equals compares.
        return (((((((((((Boolean.hashCode(this.cameraAllowed) * 31) + Boolean.hashCode(this.microphoneAllowed)) * 31) + Boolean.hashCode(this.webcam)) * 31) + Boolean.hashCode(this.microphone)) * 31) + Boolean.hashCode(this.speaker)) * 31) + Integer.hashCode(this.volume)) * 31) + Boolean.hashCode(this.echoCancellation);
    }

    public final String toString() {
        return "DeviceState(cameraAllowed=" + this.cameraAllowed + ", microphoneAllowed=" + this.microphoneAllowed + ", webcam=" + this.webcam + ", microphone=" + this.microphone + ", speaker=" + this.speaker + ", volume=" + this.volume + ", echoCancellation=" + this.echoCancellation + ")";
    }
}
