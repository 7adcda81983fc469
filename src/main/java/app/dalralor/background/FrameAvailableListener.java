package app.dalralor.background;

import android.graphics.SurfaceTexture;

/* loaded from: classes.dex */
public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final Pipeline pipeline;

    public FrameAvailableListener(Pipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        Pipeline pipeline = this.pipeline;
        if (!pipeline.released.get() && pipeline.running.compareAndSet(false, true)) {
            pipeline.handler.post(new DispatchRunnable(0, pipeline));
        }
    }
}
