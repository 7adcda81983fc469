package app.dalralor.settings;

import android.hardware.camera2.CameraCharacteristics;

/**
 * The lens to stream from. id is the value written in camera JSON, facing the camera2
 * CameraCharacteristics.LENS_FACING value that finds it.
 */
public enum Camera {
    BACK("back", "Back camera", CameraCharacteristics.LENS_FACING_BACK),
    FRONT("front", "Front camera", CameraCharacteristics.LENS_FACING_FRONT);

    public final String id;
    public final String label;
    public final int facing;

    Camera(String id, String label, int facing) {
        this.id = id;
        this.label = label;
        this.facing = facing;
    }
}
