/*
 * Holds an immutable snapshot of the selected camera with its controls, background status and
 * capture plan, and renders it as compact JSON. toJson always writes the camera id, revision and
 * switching flag. It appends the controls, background and capturePlan objects only when they are
 * non-null, so absent parts are left out instead of being written as null. equals and hashCode
 * cover all six fields consistently, with camera compared by reference.
 */
package app.dalralor.background;

import app.dalralor.settings.Camera;

import kotlin.jvm.internal.Intrinsics;

public final class CameraState {

    /**
     * The only field the constructor rejects as null; toJson writes its id as a quoted string.
     */
    public final Camera camera;
    /**
     * Written as a bare JSON number.
     */
    public final long revision;
    public final boolean switching;

    public final CameraControls controls;

    /**
     * Serialised through its own toJson method.
     */
    public final PhoneBackgroundStatus background;

    public final CapturePlan capturePlan;

    public CameraState(Camera camera, long revision, boolean switching, CameraControls controls, PhoneBackgroundStatus background, CapturePlan capturePlan) {
        Intrinsics.checkNotNullParameter(camera, "camera");
        this.camera = camera;
        this.revision = revision;
        this.switching = switching;
        this.controls = controls;
        this.background = background;
        this.capturePlan = capturePlan;
    }

    public final String toJson() {
        String controlsJson;
        String backgroundJson;
        String capturePlanJson;
        CameraControls controls = this.controls;
        // Focus and focusState are written as quoted strings, while the support flags and zoom
        // values are bare JSON literals.
        if (controls != null) {
            String focus = controls.focus.value;
            String focusState = controls.focusState.label;
            StringBuilder sb = new StringBuilder("{\"focus\":\"");
            sb.append(focus);
            sb.append("\",\"focusSupported\":");
            sb.append(controls.focusSupported);
            sb.append(",\"focusLockSupported\":");
            sb.append(controls.focusLockSupported);
            sb.append(",\"focusState\":\"");
            sb.append(focusState);
            sb.append("\",\"zoom\":");
            sb.append(controls.zoom);
            sb.append(",\"minZoom\":");
            sb.append(controls.minZoom);
            sb.append(",\"maxZoom\":");
            sb.append(controls.maxZoom);
            sb.append("}");
            // The leading comma is there because this fragment follows switching inside the outer
            // object.
            controlsJson = ",\"controls\":" + sb.toString();
        } else {
            controlsJson = null;
        }
        if (controlsJson == null) {
            // An empty string makes the later append a no-op, which drops the key entirely.
            controlsJson = "";
        }
        PhoneBackgroundStatus background = this.background;
        if (background != null) {
            backgroundJson = ",\"background\":" + background.toJson();
        } else {
            backgroundJson = null;
        }
        if (backgroundJson == null) {
            backgroundJson = "";
        }
        CapturePlan capturePlan = this.capturePlan;
        if (capturePlan != null) {
            StringBuilder sb2 = new StringBuilder("{\"requestedFps\":");
            sb2.append(capturePlan.requestedFps);
            sb2.append(",\"selectedFps\":");
            sb2.append(capturePlan.selectedFps);
            sb2.append(",\"width\":");
            sb2.append(capturePlan.width);
            sb2.append(",\"height\":");
            sb2.append(capturePlan.height);
            sb2.append(",\"aeMinFps\":");
            sb2.append(capturePlan.aeMinFps);
            sb2.append(",\"aeMaxFps\":");
            sb2.append(capturePlan.aeMaxFps);
            sb2.append("}");
            capturePlanJson = ",\"capturePlan\":" + sb2.toString();
        } else {
            capturePlanJson = null;
        }
        if (capturePlanJson == null) {
            capturePlanJson = "";
        }
        // With all optional parts null, an id of back and revision 3 produce
        // {"camera":"back","revision":3,"switching":false}.
        StringBuilder sb3 = new StringBuilder("{\"camera\":\"");
        sb3.append(this.camera.id);
        sb3.append("\",\"revision\":");
        sb3.append(this.revision);
        sb3.append(",\"switching\":");
        sb3.append(this.switching);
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

        // Reference comparison, so two distinct but equal Camera objects make the states unequal.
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
        // Each field is folded in with a multiplier of 31.
        int result = this.camera.hashCode() * 31;
        int revisionHash = (result + Long.hashCode(this.revision)) * 31;
        int switchingHash = (revisionHash + Boolean.hashCode(this.switching)) * 31;
        CameraControls controls = this.controls;
    
        int controlsHash;
        // A null part contributes 0, so states that are equal under areEqual hash alike.
        if (controls == null) {
            controlsHash = 0;
        } else {
            controlsHash = controls.hashCode();
        }
    
        int result1 = (switchingHash + controlsHash) * 31;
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
        // Plain text for logging, not JSON; null parts print as "null".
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
