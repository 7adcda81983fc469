package app.dalralor.settings;

/**
 * The lens to stream from. id is the value written in camera JSON, facing the camera2
 * CameraCharacteristics.LENS_FACING value that finds it.
 */
public enum Camera {
    BACK("back", "Back camera", 1),
    FRONT("front", "Front camera", 0);

    public final String id;
    public final String label;
    public final int facing;

    Camera(String id, String label, int facing) {
        this.id = id;
        this.label = label;
        this.facing = facing;
    }
}
