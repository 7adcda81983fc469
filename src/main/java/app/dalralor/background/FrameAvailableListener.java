/*
 * Forwards SurfaceTexture frame callbacks to the renderer's handler: unless released is set, only
 * the callback that flips running from false to true posts a DispatchRunnable, and others post
 * nothing while running stays true.
 */
package app.dalralor.background;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final PhoneBackgroundRenderer pipeline;

    public FrameAvailableListener(PhoneBackgroundRenderer pipeline) {
        this.pipeline = pipeline;
    }

    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        PhoneBackgroundRenderer pipeline = this.pipeline;
        if (!pipeline.released.get() && pipeline.running.compareAndSet(false, true)) {
            pipeline.handler.post(new DispatchRunnable(0, pipeline));
        }
    }
}
