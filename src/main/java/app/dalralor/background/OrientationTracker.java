/*
 * Keeps the streamer's deviceRotation at the multiple of 90 degrees nearest to the sensor reading,
 * and ignores unknown readings.
 */
package app.dalralor.background;

import android.view.OrientationEventListener;

import app.dalralor.stream.StreamService;

public final class OrientationTracker extends OrientationEventListener {
    public final CameraStreamer controller;

    public OrientationTracker(final CameraStreamer controller, StreamService service) {
        super(service);
        this.controller = controller;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        if (orientation != ORIENTATION_UNKNOWN) {
            // Example: 44 gives 89 / 90 * 90 = 0, 46 gives 90, and 350 gives 360, which % 360
            // wraps to 0.
            controller.deviceRotation = ((orientation + 45) / 90 * 90) % 360;
        }
    }
}
