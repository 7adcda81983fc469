package app.dalralor.background;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Reports a configured session, or the failure to configure one, to the controller.
 */
public final class SessionStateCallback extends android.hardware.camera2.CameraCaptureSession.StateCallback {
    public final U2.g_2 controller;

    public SessionStateCallback(final U2.g_2 controller) {
        this.controller = controller;
    }

    @Override
    public final void onConfigured(CameraCaptureSession session) {
        L2.k_2.e("session", session);
        // A session that arrives after controller.v() has gone false is closed here, so it is
        // never left open.
        if (this.controller.v()) {
            this.controller.n(session);
        } else {
            session.close();
        }
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession session) {
        L2.k_2.e("session", session);
        // The session is closed first, whether or not the controller still receives the error.
        session.close();
        if (this.controller.v()) {
            this.controller.n(kotlin.ResultKt.createFailure(new IllegalStateException("Camera output could not be configured")));
        }
    }
}
