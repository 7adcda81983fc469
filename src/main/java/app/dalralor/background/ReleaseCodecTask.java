/*
 * A Function0 that asks the CameraStreamer for a key frame. It does so only if, under the
 * controller's lock, the session is running and the encoder and generation captured at
 * construction are still current.
 */
package app.dalralor.background;

import android.media.MediaCodec;

import kotlin.jvm.functions.Function0;

/** Requests a key frame while the given encoder and its generation are still the controller's current ones. */
public final class ReleaseCodecTask implements Function0 {
    public final CameraStreamer session;
    public final MediaCodec codec;
    public final int generation;

    public ReleaseCodecTask(CameraStreamer session, MediaCodec codec, int generation) {
        this.session = session;
        this.codec = codec;
        this.generation = generation;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CameraStreamer controller = this.session;
        MediaCodec codec = this.codec;
        int generation = this.generation;
        synchronized (controller.lock) {
            // All checks run inside the lock, so encoder and counter cannot change between the
            // check and the request. frameGate.acceptFrame is called only after the other three
            // conditions hold, because && short-circuits.
            if (controller.running.get() && controller.encoder == codec
                    && controller.sessionCounter.get() == generation
                    && controller.frameGate.acceptFrame(generation, codec)) {
                controller.requestKeyFrame();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
