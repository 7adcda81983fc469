/*
 * Snapshots the service's current CameraStreamer encoder and its int generation under the
 * controller's lock and wraps them in a ReleaseCodecTask. It then launches a ConnectionWatchdog
 * coroutine on the service's lifecycle scope with that task and this task's long generation.
 * Nothing is launched when there is no session, no encoder or no capture session, or when the
 * controller is not running.
 */
package app.dalralor.background;

import android.media.MediaCodec;

import androidx.lifecycle.LifecycleOwnerKt;

import app.dalralor.stream.StreamService;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Launches a watchdog job for the encoder generation that is current on the service's camera session. */
public final class StartFrameTask implements Function0 {
    public final StreamService service;
    public final long generation;

    public StartFrameTask(long generation, StreamService service) {
        this.service = service;
        this.generation = generation;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        StreamService service = this.service;
        long generation = this.generation;
        CameraStreamer controller = service.session;
        ReleaseCodecTask lambda;
        if (controller != null) {
            synchronized (controller.lock) {
                MediaCodec encoder = controller.encoder;
                if (encoder == null || !controller.running.get() || controller.captureSession == null) {
                    lambda = null;
                } else {
                    int currentGeneration = controller.sessionCounter.get();
                    lambda = new ReleaseCodecTask(controller, encoder, currentGeneration);
                }
            }
        } else {
            lambda = null;
        }
        // The launch happens after the lock is released. The watchdog receives the task, which
        // rechecks encoder and generation under the lock before it acts.
        if (lambda != null) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(service), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionWatchdog(service, generation, controller, lambda, null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
