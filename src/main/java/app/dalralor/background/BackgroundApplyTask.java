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
        // makeCurrent runs before the upload and the state change.
        this.session.makeCurrent();
        Bitmap bmp = this.bitmap;
        // A null bitmap leaves the uploaded background as it was.
        if (bmp != null) {
            this.session.uploadBackground(bmp);
        }
        PhoneBackgroundRenderer s = this.session;
        s.request = this.background;
        s.lastFrameTime = -1L;
        // A non-null sessionLabel reports "failed" with the safe-background message. Otherwise it
        // reports "preparing".
        s.publishState(s.sessionLabel != null ? "failed" : "preparing", s.sessionLabel != null ? "Phone GPU segmentation is unavailable; showing the safe background." : "Preparing phone GPU background.");
        return Unit.INSTANCE;
    }
}
