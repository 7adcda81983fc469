/*
 * Wraps a renderer, an optional bitmap and a background request as a Kotlin no-argument function.
 * Its invoke applies them to the renderer in a fixed sequence and then reports the renderer's new
 * state.
 */
package app.dalralor.background;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Applies a new background request to a PhoneBackgroundRenderer.
 */
public final class BackgroundApplyTask implements Function0<Object> {
    public final PhoneBackgroundRenderer session;
    public final Bitmap bitmap;
    public final PhoneBackgroundRequest background;

    public BackgroundApplyTask(PhoneBackgroundRenderer session, Bitmap bitmap, PhoneBackgroundRequest background) {
        this.session = session;
        this.bitmap = bitmap;
        this.background = background;
    }

    @Override
    public final Object invoke() {
        // makeCurrent runs first. A null bitmap skips the upload, which leaves only the request
        // swap, the time reset and the state report.
        this.session.makeCurrent();
        if (this.bitmap != null) {
            this.session.uploadBackground(this.bitmap);
        }
        this.session.request = this.background;
        // lastFrameTime is set to -1 every time a request is applied, in place of a real frame
        // time.
        this.session.lastFrameTime = -1L;
        // A non-null sessionLabel on the renderer selects the failed state and its message;
        // otherwise the reported state is preparing.
        this.session.publishState(this.session.sessionLabel != null ? "failed" : "preparing", this.session.sessionLabel != null ? "Phone GPU segmentation is unavailable; showing the safe background." : "Preparing phone GPU background.");
        return Unit.INSTANCE;
    }
}
