/*
 * Handles two service events, chosen by kind. Kind 0 delivers a message by launching
 * NotifyCoroutine in the service's lifecycle scope and returns at once. Every other kind tears the
 * connection down: it advances the service generation, clears the connection and announcer, zeroes
 * the client count, deactivates the camera streamer and publishes zero clients to SessionState.
 */
package app.dalralor.background;

import androidx.lifecycle.LifecycleOwnerKt;

import app.dalralor.stream.StreamService;
import app.dalralor.network.NetworkAnnouncer;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StreamMessageHandler implements Function1 {
    public final int kind;
    public final StreamService service;

    public StreamMessageHandler(StreamService streamService, int kind) {
        this.kind = kind;
        this.service = streamService;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                String message = (String) value;
                Intrinsics.checkNotNullParameter(message, "message");
                StreamService streamService = this.service;
                // lifecycleScope ties the coroutine to the service lifecycle, so it is cancelled
                // when the service is destroyed; the launch itself does not wait for delivery.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(streamService), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotifyCoroutine(streamService, message, null));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                StreamService streamService = this.service;
                // Bumped first, so anything compared against the previous generation value stops
                // matching as soon as teardown starts.
                streamService.generation.incrementAndGet();
                streamService.connection = null;
                NetworkAnnouncer advertiser = streamService.announcer;
                if (advertiser != null) {
                    advertiser.stop();
                }
                streamService.announcer = null;
                streamService.clientCount = 0;
                CameraStreamer cameraStreamer = streamService.session;
                if (cameraStreamer != null) {
                    // A failure while deactivating is caught as a failed result and dropped, so the
                    // teardown still reaches the reset of the published client count.
                    try {
                        cameraStreamer.setActive(false);
                    } catch (Throwable e) {
                        ResultKt.createFailure(e);
                    }
                }
                SessionState.setConnectedClients(0);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
