package app.dalralor.background;

import android.hardware.camera2.CameraDevice;

/**
 * Routes device callbacks to the opener while it waits, and afterwards to the running streamer.
 */
public final class CameraStateCallback extends CameraDevice.StateCallback {
    public final U2.g_2 owner;

    public final CameraStreamer cameraController;

    public CameraStateCallback(final U2.g_2 owner, final CameraStreamer cameraController) {
        this.owner = owner;
        this.cameraController = cameraController;
    }

    @Override
    public final void onOpened(CameraDevice camera) {
        L2.k_2.e("camera", camera);
        // A device opened after owner.v() has gone false is closed at once instead of being handed
        // over.
        if (this.owner.v()) {
            this.owner.n(camera);
        } else {
            camera.close();
        }
    }

    @Override
    public final void onDisconnected(CameraDevice camera) {
        L2.k_2.e("camera", camera);
        // The device is closed in every case before any error is reported.
        camera.close();
        if (this.owner.v()) {
            this.owner.n(kotlin.ResultKt.createFailure(new IllegalStateException("Camera disconnected")));
            return;
        }
        final CameraStreamer cameraController = this.cameraController;
        // The message is shown only when this device is still the streamer's current one and the
        // streamer is running; callbacks from a replaced device stay silent.
        if (cameraController.cameraDevice == camera && cameraController.running.get()) {
            cameraController.errorCallback.invoke("Camera disconnected. Reopen DalraLor to reconnect.");
        }
    }

    @Override
    public final void onError(CameraDevice camera, int error) {
        L2.k_2.e("camera", camera);
        camera.close();
        if (this.owner.v()) {
            this.owner.n(kotlin.ResultKt.createFailure(new IllegalStateException("Camera error " + error)));
            return;
        }
        final CameraStreamer cameraController = this.cameraController;
        if (cameraController.cameraDevice == camera && cameraController.running.get()) {
            cameraController.errorCallback.invoke("Camera unavailable. Close other camera apps and try again.");
        }
    }
}
