/*
 * Immutable snapshot of a streaming session: connection details, requested and actual video
 * settings, camera state, audio flags, permissions and the last error. Two mask-driven helpers
 * build instances: the mask constructor makes an initial state in which set bits choose built-in
 * defaults, and copyState$default makes a modified copy in which set bits keep the old value. The
 * copy helper always carries mode, port and pairingCode over from the source state, so a chain of
 * copies keeps them fixed. equals, hashCode and toString cover all 26 fields, and toConfig
 * extracts the camera-related subset as a CameraState.
 */
package app.dalralor.background;

import androidx.annotation.NonNull;

import app.dalralor.settings.Camera;
import app.dalralor.settings.ConnectionMode;
import app.dalralor.settings.FrameRate;
import app.dalralor.settings.QualityPreset;
import app.dalralor.settings.VideoQuality;

import java.util.Objects;

public final class StreamState {
    public final boolean running;
    public final boolean starting;
    public final boolean listenerReady;
    public final String connectionMessage;
    public final ConnectionMode mode;
    public final VideoQuality requestedQuality;
    public final FrameRate requestedFrameRate;
    public final Camera lens;
    /**
     * Compared in equals like every other field, so a state with a different revision counts as a
     * change.
     */
    public final long cameraRevision;
    public final boolean switchingCamera;
    public final CameraControls cameraControls;
    public final CapturePlan capturePlan;
    public final PhoneBackgroundStatus phoneBackground;
    /**
     * Zero in every state the mask constructor builds, until a copy supplies real dimensions.
     */
    public final int actualWidth;
    public final int actualHeight;
    public final String address;
    /**
     * The mask constructor sets this to 4747 when bit 0x10000 is set.
     */
    public final int port;
    /**
     * Must not be null: hashCode calls hashCode on it directly.
     */
    public final String pairingCode;
    public final int connectedClients;
    public final int framesPerSecond;
    public final boolean webcamEnabled;
    public final boolean microphoneEnabled;
    public final boolean speakerEnabled;
    public final boolean microphoneAllowed;
    public final boolean cameraAllowed;
    /**
     * Null when there is no error; equals and hashCode handle the null case.
     */
    public final String error;

    /**
     * Takes every field in declaration order; both mask-based helpers below funnel into it.
     */
    public StreamState(
            boolean running,
            boolean starting,
            boolean listenerReady,
            String connectionMessage,
            @NonNull ConnectionMode mode,
            @NonNull VideoQuality requestedQuality,
            @NonNull FrameRate requestedFrameRate,
            @NonNull Camera lens,
            long cameraRevision,
            boolean switchingCamera,
            CameraControls cameraControls,
            CapturePlan capturePlan,
            PhoneBackgroundStatus phoneBackground,
            int actualWidth,
            int actualHeight,
            String address,
            int port,
            @NonNull String pairingCode,
            int connectedClients,
            int framesPerSecond,
            boolean webcamEnabled,
            boolean microphoneEnabled,
            boolean speakerEnabled,
            boolean microphoneAllowed,
            boolean cameraAllowed,
            String error
    ) {
        this.running = running;
        this.starting = starting;
        this.listenerReady = listenerReady;
        this.connectionMessage = connectionMessage;
        this.mode = mode;
        this.requestedQuality = requestedQuality;
        this.requestedFrameRate = requestedFrameRate;
        this.lens = lens;
        this.cameraRevision = cameraRevision;
        this.switchingCamera = switchingCamera;
        this.cameraControls = cameraControls;
        this.capturePlan = capturePlan;
        this.phoneBackground = phoneBackground;
        this.actualWidth = actualWidth;
        this.actualHeight = actualHeight;
        this.address = address;
        this.port = port;
        this.pairingCode = pairingCode;
        this.connectedClients = connectedClients;
        this.framesPerSecond = framesPerSecond;
        this.webcamEnabled = webcamEnabled;
        this.microphoneEnabled = microphoneEnabled;
        this.speakerEnabled = speakerEnabled;
        this.microphoneAllowed = microphoneAllowed;
        this.cameraAllowed = cameraAllowed;
        this.error = error;
    }

    // Bits set in mask use the default value instead of the argument
    public StreamState(
            ConnectionMode mode,
            VideoQuality requestedQuality,
            FrameRate requestedFrameRate,
            Camera lens,
            String address, int port, String pairingCode, int mask) {

        // starting is true unless bit 0x2 is set; running, listenerReady, every count and every
        // flag start false or zero, and the camera controls, plan and background start null.
        // Example: mask 0x30 gives WIFI mode and the balanced preset's quality but keeps the given
        // frame rate and lens; bit 0x8000 makes address null and bit 0x20000 makes the pairing
        // code "------".
        this(false, (mask & 2) == 0, false, null,
                (mask & 0x10) != 0 ? ConnectionMode.WIFI : mode,
                (mask & 0x20) != 0 ? QualityPreset.BALANCED.quality : requestedQuality,
                (mask & 0x40) != 0 ? FrameRate.FPS_30 : requestedFrameRate,
                (mask & 0x80) != 0 ? Camera.BACK : lens,
                0L, false, null, null, null,
                0, 0,
                (mask & 0x8000) != 0 ? null : address,
                (mask & 0x10000) != 0 ? 4747 : port,
                (mask & 0x20000) != 0 ? "------" : pairingCode,
                0, 0, false, false, false, false, false, null
        );
    }

    /**
     * Carries only lens, camera revision, the switching flag, controls, phone background and
     * capture plan; the connection, audio and error fields are left out.
     */
    public CameraState toConfig() {
        return new CameraState(
                lens,
                cameraRevision,
                switchingCamera,
                cameraControls,
                phoneBackground,
                capturePlan
        );
    }

    // Bits set in mask keep the value from state
    public static StreamState copyState$default(
            @NonNull StreamState state,
            boolean running, boolean listenerReady,
            String connectionMessage,
            @NonNull VideoQuality requestedQuality,
            @NonNull FrameRate requestedFrameRate,
            @NonNull Camera lens,
            long cameraRevision,
            boolean switchingCamera,
            CameraControls cameraControls,
            CapturePlan capturePlan,
            PhoneBackgroundStatus phoneBackground,
            int actualWidth, int actualHeight,
            String address, int connectedClients, int framesPerSecond,
            boolean webcamEnabled, boolean microphoneEnabled, boolean speakerEnabled,
            boolean microphoneAllowed, boolean cameraAllowed, String error, int mask
    ) {
        // Every field not named in a set bit comes from the arguments, so callers must pass
        // current values for anything they mean to keep. Bit 2 keeps state.starting; without it
        // starting becomes false, because there is no starting argument. No bits exist for mode,
        // port or pairingCode. Example: mask 0x1FFFFFF sets bits 0 to 24, keeping every field from
        // state except error, which takes the argument.
        return new StreamState(
                (mask & 1) != 0 ? state.running : running,
                (mask & 2) != 0 ? state.starting : false,
                (mask & 4) != 0 ? state.listenerReady : listenerReady,
                (mask & 8) != 0 ? state.connectionMessage : connectionMessage,
                state.mode,
                (mask & 32) != 0 ? state.requestedQuality : requestedQuality,
                (mask & 64) != 0 ? state.requestedFrameRate : requestedFrameRate,
                (mask & 128) != 0 ? state.lens : lens,
                (mask & 256) != 0 ? state.cameraRevision : cameraRevision,
                (mask & 512) != 0 ? state.switchingCamera : switchingCamera,
                (mask & 1024) != 0 ? state.cameraControls : cameraControls,
                (mask & 2048) != 0 ? state.capturePlan : capturePlan,
                (mask & 4096) != 0 ? state.phoneBackground : phoneBackground,
                (mask & 8192) != 0 ? state.actualWidth : actualWidth,
                (mask & 16384) != 0 ? state.actualHeight : actualHeight,
                (mask & 32768) != 0 ? state.address : address,
                state.port,
                state.pairingCode,
                (mask & 262144) != 0 ? state.connectedClients : connectedClients,
                (mask & 524288) != 0 ? state.framesPerSecond : framesPerSecond,
                (mask & 1048576) != 0 ? state.webcamEnabled : webcamEnabled,
                (mask & 2097152) != 0 ? state.microphoneEnabled : microphoneEnabled,
                (mask & 4194304) != 0 ? state.speakerEnabled : speakerEnabled,
                (mask & 8388608) != 0 ? state.microphoneAllowed : microphoneAllowed,
                (mask & 16777216) != 0 ? state.cameraAllowed : cameraAllowed,
                (mask & 33554432) != 0 ? state.error : error
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamState)) {
            return false;
        }
        StreamState other = (StreamState) o;
        return running == other.running
                && starting == other.starting
                && listenerReady == other.listenerReady
                && Objects.equals(connectionMessage, other.connectionMessage)
                && mode == other.mode
                && requestedQuality == other.requestedQuality
                && requestedFrameRate == other.requestedFrameRate
                && lens == other.lens
                && cameraRevision == other.cameraRevision
                && switchingCamera == other.switchingCamera
                && Objects.equals(cameraControls, other.cameraControls)
                && Objects.equals(capturePlan, other.capturePlan)
                && Objects.equals(phoneBackground, other.phoneBackground)
                && actualWidth == other.actualWidth
                && actualHeight == other.actualHeight
                && Objects.equals(address, other.address)
                && port == other.port
                && Objects.equals(pairingCode, other.pairingCode)
                && connectedClients == other.connectedClients
                && framesPerSecond == other.framesPerSecond
                && webcamEnabled == other.webcamEnabled
                && microphoneEnabled == other.microphoneEnabled
                && speakerEnabled == other.speakerEnabled
                && microphoneAllowed == other.microphoneAllowed
                && cameraAllowed == other.cameraAllowed
                && Objects.equals(error, other.error);
    }

    @Override
    public int hashCode() {
        // Folds the same 26 fields in declaration order with a multiplier of 31, so equal states
        // always hash alike; mode, the requested quality, the frame rate, lens and pairingCode are
        // dereferenced without a null check.
        int result = Boolean.hashCode(running);
        result = result * 31 + Boolean.hashCode(starting);
        result = result * 31 + Boolean.hashCode(listenerReady);
        result = result * 31 + (connectionMessage == null ? 0 : connectionMessage.hashCode());
        result = result * 31 + mode.hashCode();
        result = result * 31 + requestedQuality.hashCode();
        result = result * 31 + requestedFrameRate.hashCode();
        result = result * 31 + lens.hashCode();
        result = result * 31 + Long.hashCode(cameraRevision);
        result = result * 31 + Boolean.hashCode(switchingCamera);
        result = result * 31 + (cameraControls == null ? 0 : cameraControls.hashCode());
        result = result * 31 + (capturePlan == null ? 0 : capturePlan.hashCode());
        result = result * 31 + (phoneBackground == null ? 0 : phoneBackground.hashCode());
        result = result * 31 + Integer.hashCode(actualWidth);
        result = result * 31 + Integer.hashCode(actualHeight);
        result = result * 31 + (address == null ? 0 : address.hashCode());
        result = result * 31 + Integer.hashCode(port);
        result = result * 31 + pairingCode.hashCode();
        result = result * 31 + Integer.hashCode(connectedClients);
        result = result * 31 + Integer.hashCode(framesPerSecond);
        result = result * 31 + Boolean.hashCode(webcamEnabled);
        result = result * 31 + Boolean.hashCode(microphoneEnabled);
        result = result * 31 + Boolean.hashCode(speakerEnabled);
        result = result * 31 + Boolean.hashCode(microphoneAllowed);
        result = result * 31 + Boolean.hashCode(cameraAllowed);
        result = result * 31 + (error == null ? 0 : error.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists every field by name in declaration order, in the same format as CaptureOption.
        return "StreamState(running=" + running + ", starting=" + starting + ", listenerReady=" + listenerReady
                + ", connectionMessage=" + connectionMessage + ", mode=" + mode + ", requestedQuality="
                + requestedQuality + ", requestedFrameRate=" + requestedFrameRate + ", lens=" + lens
                + ", cameraRevision=" + cameraRevision + ", switchingCamera=" + switchingCamera
                + ", cameraControls=" + cameraControls + ", capturePlan=" + capturePlan
                + ", phoneBackground=" + phoneBackground + ", actualWidth=" + actualWidth + ", actualHeight="
                + actualHeight + ", address=" + address + ", port=" + port + ", pairingCode=" + pairingCode
                + ", connectedClients=" + connectedClients + ", framesPerSecond=" + framesPerSecond
                + ", webcamEnabled=" + webcamEnabled + ", microphoneEnabled=" + microphoneEnabled
                + ", speakerEnabled=" + speakerEnabled + ", microphoneAllowed=" + microphoneAllowed
                + ", cameraAllowed=" + cameraAllowed + ", error=" + error + ")";
    }
}
