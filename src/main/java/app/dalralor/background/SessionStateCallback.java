/*
 * Hands the result of configuring a CameraCaptureSession to a waiting CancellableContinuation:
 * success resumes it with the session, and failure resumes it with an IllegalStateException. Every
 * session passed to onConfigureFailed is closed, whether or not the continuation is active.
 */
package app.dalralor.background;

import android.hardware.camera2.CameraCaptureSession;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

public final class SessionStateCallback extends CameraCaptureSession.StateCallback {
    public final CancellableContinuation controller;

    public SessionStateCallback(final CancellableContinuation controller) {
        this.controller = controller;
    }

    @Override
    public final void onConfigured(CameraCaptureSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
        // A session that arrives after controller.isActive() has gone false is closed here, so it is
        // never left open.
        if (this.controller.isActive()) {
            this.controller.resumeWith(session);
        } else {
            session.close();
        }
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
        session.close();
        if (this.controller.isActive()) {
            // Once the continuation is no longer active, a failed configuration only closes the
            // session and reports nothing.
            this.controller.resumeWith(ResultKt.createFailure(new IllegalStateException("Camera output could not be configured")));
        }
    }
}
