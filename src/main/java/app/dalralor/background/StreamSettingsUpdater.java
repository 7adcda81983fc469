/*
 * Serves as one of three callbacks, picking its behaviour by kind and casting the shared target to
 * the type that kind expects, so a mismatched target throws ClassCastException. The settings path
 * stores quality, frame rate and lens on the StreamService. It then publishes them into
 * SessionState.state with a bumped cameraRevision and shows a notification describing them.
 */
package app.dalralor.background;

import app.dalralor.stream.StreamService;
import app.dalralor.settings.Camera;
import app.dalralor.settings.FrameRate;
import app.dalralor.settings.VideoQuality;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.sync.Semaphore;

/**
 * kind 0 applies new stream settings, kind 1 forwards a Throwable, and any other kind releases a
 * Semaphore.
 */
public final class StreamSettingsUpdater implements Function3 {
    public final int kind;
    public final Object target;

    public StreamSettingsUpdater(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Object current;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                VideoQuality videoQuality = (VideoQuality) first;
                FrameRate frameRate = (FrameRate) second;
                Camera camera = (Camera) third;
                Intrinsics.checkNotNullParameter(videoQuality, "quality");
                Intrinsics.checkNotNullParameter(frameRate, "frameRate");
                Intrinsics.checkNotNullParameter(camera, "lens");
                // The service fields are written before the shared state flow changes.
                StreamService streamService = (StreamService) target;
                streamService.quality = videoQuality;
                streamService.frameRate = frameRate;
                streamService.lens = camera;
                MutableStateFlow state = SessionState.state;
                // Retries until state.compareAndSet accepts a copy built from the value just read, so a
                // concurrent update is not lost. cameraRevision grows by exactly 1 per applied
                // change.
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, StreamState.copyState$default((StreamState) current, false, false, null, videoQuality, frameRate, camera, 1L + ((StreamState) current).cameraRevision, false, null, null, null, 0, 0, null, 0, 0, false, false, false, false, false, null, 67108383)));
                // The text is the lens label, " at ", the quality label, a comma and the
                // frame-rate label.
                streamService.showNotification(camera.label + " at " + videoQuality.label + ", " + frameRate.label());
                return unit;
            case 1:
                ((Function1<Throwable, kotlin.Unit>) target).invoke((Throwable) first);
                return unit;
            default:
                ((Semaphore) target).release();
                return unit;
        }
    }
}
