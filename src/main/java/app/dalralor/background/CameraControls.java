package app.dalralor.background;

import kotlin.jvm.internal.Intrinsics;

/*
 * Data class holding camera control state: focus mode, zoom level, and capability flags.
 */
public final class CameraControls {
    public final LensCommand focus;
    public final boolean focusSupported;
    public final boolean focusLockSupported;
    public final FocusState focusState;
    public final double zoom;
    public final double minZoom;
    public final double maxZoom;

    public CameraControls(LensCommand focus, boolean focusSupported, boolean focusLockSupported, FocusState focusState, double zoom, double minZoom, double maxZoom) {
        Intrinsics.checkNotNullParameter(focusState, "focusState");
        this.focus = focus;
        this.focusSupported = focusSupported;
        this.focusLockSupported = focusLockSupported;
        this.focusState = focusState;
        this.zoom = zoom;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }

    /* Copies the controls with a new focus and focus state; the zoom is kept when bit 16 of the mask is set. */
    public static CameraControls copy(CameraControls controls, LensCommand focus, FocusState focusState, double zoom, int mask) {
        // Only bit 16 of the mask is read. Focus and focus state always come from the arguments,
        // and the capability flags and zoom limits are always copied. With mask 16 the argument
        // zoom is ignored; with mask 0 it becomes the zoom.
        boolean focusSupported = controls.focusSupported;
        boolean focusLockSupported = controls.focusLockSupported;
        double newZoom = (mask & 16) != 0 ? controls.zoom : zoom;
        double minZoom = controls.minZoom;
        double maxZoom = controls.maxZoom;
        return new CameraControls(focus, focusSupported, focusLockSupported, focusState, newZoom, minZoom, maxZoom);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraControls)) {
            return false;
        }
        CameraControls cameraControls = (CameraControls) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return this.focus == cameraControls.focus && this.focusSupported == cameraControls.focusSupported && this.focusLockSupported == cameraControls.focusLockSupported && this.focusState == cameraControls.focusState && Double.compare(this.zoom, cameraControls.zoom) == 0 && Double.compare(this.minZoom, cameraControls.minZoom) == 0 && Double.compare(this.maxZoom, cameraControls.maxZoom) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the same fields as equals in their declared order, multiplying by 31 at each step,
        // so equal controls hash alike.
        return Double.hashCode(this.maxZoom) + ((Double.hashCode(this.minZoom) + ((Double.hashCode(this.zoom) + ((this.focusState.hashCode() + ((((this.focus == null ? 0 : this.focus.hashCode()) * 31 + Boolean.hashCode(this.focusSupported)) * 31 + Boolean.hashCode(this.focusLockSupported)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CameraControls(focus=" + this.focus + ", focusSupported=" + this.focusSupported + ", focusLockSupported=" + this.focusLockSupported + ", focusState=" + this.focusState + ", zoom=" + this.zoom + ", minZoom=" + this.minZoom + ", maxZoom=" + this.maxZoom + ")";
    }

    /**
     * The focus is always AUTO. Mask bits 2, 4 and 8 replace the flags with false and the state
     * with FIXED, and bits 16, 32 and 64 set zoom, minZoom and maxZoom to 1.0. For example, mask
     * 112 gives 1.0 for all three zoom values.
     */
    public CameraControls(boolean focusSupported, boolean focusLockSupported, FocusState focusState, double zoom, double minZoom, double maxZoom, int mask) {
        this(LensCommand.AUTO, (mask & 2) != 0 ? false : focusSupported, (mask & 4) != 0 ? false : focusLockSupported, (mask & 8) != 0 ? FocusState.FIXED : focusState, (mask & 16) != 0 ? 1.0d : zoom, (mask & 32) != 0 ? 1.0d : minZoom, (mask & 64) != 0 ? 1.0d : maxZoom);
    }
}
