package app.dalralor.background;

import app.dalralor.stream.StreamService;
import app.dalralor.network.NetworkAnnouncer;

/**
 * kind 0 posts a message through NotifyCoroutine in the service's lifecycle scope. Any other kind
 * tears down the client connection.
 */
public final class StreamMessageHandler implements K2.c_2 {
    public final int kind;
    public final StreamService service;

    public StreamMessageHandler(StreamService streamService, int i) {
        this.kind = i;
        this.service = streamService;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String str = (String) obj;
                L2.k_2.e("message", str);
                StreamService streamService = this.service;
                U2.w_2.o(androidx.lifecycle.Z_2.d(streamService), null, new NotifyCoroutine(streamService, str, null), 3);
                return x2.n_2.a;
            }
            default: {
                StreamService streamService = this.service;
                // clientGeneration is bumped before the client and advertiser are cleared.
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
                    // A failure while deactivating is passed to createFailure and dropped, so the
                    // teardown still reaches the reset of the published client count.
                    try {
                        cameraStreamer.setActive(false);
                    } catch (Throwable e) {
                        kotlin.ResultKt.createFailure(e);
                    }
                }
                SessionState instance = SessionState.INSTANCE;
                SessionState.setRotation(0);
                return x2.n_2.a;
            }
        }
    }
}
