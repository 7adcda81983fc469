package app.dalralor.background;

import app.dalralor.settings.Camera;
import app.dalralor.util.HashUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable snapshot of camera state, with a JSON form built by hand.
 */
public final class CameraState {

    public final Camera camera;
    public final long revision;
    public final boolean switching;

    public final CameraControls controls;

    public final PhoneBackgroundStatus background;

    public final CapturePlan capturePlan;

    public CameraState(Camera camera, long revision, boolean switching, CameraControls controls, PhoneBackgroundStatus background, CapturePlan capturePlan) {
        // camera must be non-null, because toJson and hashCode dereference it without a check.
        Intrinsics.checkNotNullParameter(camera, "camera");
        this.camera = camera;
        this.revision = revision;
        this.switching = switching;
        this.controls = controls;
        this.background = background;
        this.capturePlan = capturePlan;
    }

    /**
     * Each optional section is emitted only when its field is non-null. Each one begins with a
     * comma so it appends after "switching". With all three null the result is
     * {"camera":"<id>","revision":<n>,"switching":<bool>}.
     */
    public final String toJson() {
        String controlsJson;
        String backgroundJson;
        String capturePlanJson;
        CameraControls it = this.controls;
        if (it != null) {
            String string = it.focus.value;
            String string2 = it.focusState.label;
            StringBuilder sb = new StringBuilder("{\"focus\":\"");
            sb.append(string);
            sb.append("\",\"focusSupported\":");
            sb.append(it.focusSupported);
            sb.append(",\"focusLockSupported\":");
            sb.append(it.focusLockSupported);
            sb.append(",\"focusState\":\"");
            sb.append(string2);
            sb.append("\",\"zoom\":");
            sb.append(it.zoom);
            sb.append(",\"minZoom\":");
            sb.append(it.minZoom);
            sb.append(",\"maxZoom\":");
            sb.append(it.maxZoom);
            sb.append("}");
            // Focus values are written as quoted strings and zoom values as bare numbers.
            controlsJson = ",\"controls\":" + sb.toString();
        } else {
            controlsJson = null;
        }
        if (controlsJson == null) {
            controlsJson = "";
        }
        PhoneBackgroundStatus it2 = this.background;
        if (it2 != null) {
            // background writes its own JSON, and that output must be a complete JSON value for
            // the result to parse.
            backgroundJson = ",\"background\":" + it2.toJson();
        } else {
            backgroundJson = null;
        }
        if (backgroundJson == null) {
            backgroundJson = "";
        }
        CapturePlan it3 = this.capturePlan;
        if (it3 != null) {
            StringBuilder sb2 = new StringBuilder("{\"requestedFps\":");
            sb2.append(it3.requestedFps);
            sb2.append(",\"selectedFps\":");
            sb2.append(it3.selectedFps);
            sb2.append(",\"width\":");
            sb2.append(it3.width);
            sb2.append(",\"height\":");
            sb2.append(it3.height);
            sb2.append(",\"aeMinFps\":");
            sb2.append(it3.aeMinFps);
            sb2.append(",\"aeMaxFps\":");
            capturePlanJson = ",\"capturePlan\":" + HashUtils.n(sb2, it3.aeMaxFps, "}");
        } else {
            capturePlanJson = null;
        }
        if (capturePlanJson == null) {
            capturePlanJson = "";
        }
        String str = this.camera.id;
        long j = this.revision;
        boolean z = this.switching;
        StringBuilder sb3 = new StringBuilder("{\"camera\":\"");
        sb3.append(str);
        sb3.append("\",\"revision\":");
        sb3.append(j);
        sb3.append(",\"switching\":");
        sb3.append(z);
        sb3.append(controlsJson);
        sb3.append(backgroundJson);
        sb3.append(capturePlanJson);
        sb3.append("}");
        return sb3.toString();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CameraState)) {
            return false;
        }

        CameraState cameraState = (CameraState) object;

        // Cameras compare by reference, not by equals. hashCode still agrees with this because
        // identical objects always hash alike.
        if (this.camera != cameraState.camera) {
            return false;
        }

        if (this.revision != cameraState.revision) {
            return false;
        }

        if (this.switching != cameraState.switching) {
            return false;
        }

        if (!Intrinsics.areEqual(this.controls, cameraState.controls)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.background, cameraState.background)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.capturePlan, cameraState.capturePlan)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over all six fields in declaration order. A null optional
        // field contributes 0.
        int result = this.camera.hashCode() * 31;
        int changedBits = HashUtils.e(this.revision, result, 31);
        int propertiesChanged = HashUtils.d(changedBits, 31, this.switching);
        CameraControls controls = this.controls;
    
        int controlsHash;
        if (controls == null) {
            controlsHash = 0;
        } else {
            controlsHash = controls.hashCode();
        }
    
        int result1 = (propertiesChanged + controlsHash) * 31;
        PhoneBackgroundStatus background = this.background;
    
        int backgroundHash;
        if (background == null) {
            backgroundHash = 0;
        } else {
            backgroundHash = background.hashCode();
        }
    
        int result2 = (result1 + backgroundHash) * 31;
        CapturePlan capturePlan = this.capturePlan;
        return result2 + (capturePlan == null ? 0:capturePlan.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CameraState(camera=");
        sb.append(this.camera);
        sb.append(", revision=");
        sb.append(this.revision);
        sb.append(", switching=");
        sb.append(this.switching);
        sb.append(", controls=");
        sb.append(this.controls);
        sb.append(", background=");
        sb.append(this.background);
        sb.append(", capturePlan=");
        sb.append(this.capturePlan);
        sb.append(")");
        return sb.toString();
    }
}
