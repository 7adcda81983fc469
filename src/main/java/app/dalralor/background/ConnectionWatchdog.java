package app.dalralor.background;

import app.dalralor.stream.StreamService;

/**
 * Runs its action only if the connection that scheduled it is still the live one.
 */
public final class ConnectionWatchdog extends D2.j_2 implements K2.e_2 {
    public final StreamService service;
    public final long connectionId;
    public final CameraStreamer controller;
    public final ReleaseCodecTask action;

    public ConnectionWatchdog(final StreamService service, final long connectionId, final CameraStreamer controller, final ReleaseCodecTask action, final B2.d_2 completion) {
        super(2, completion);
        this.service = service;
        this.connectionId = connectionId;
        this.controller = controller;
        this.action = action;
    }

    @Override
    public final Object e(Object scope, Object completion) {
        U2.u_2 coroutineScope = (U2.u_2) scope;
        ((ConnectionWatchdog) f((B2.d_2) completion, coroutineScope)).i(x2.n_2.a);
        return x2.n_2.a;
    }

    @Override
    public final Object i(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // All three must still hold: service busy, same generation, and the same streamer object,
        // so a restarted session is never affected.
        if (service.busy && connectionId == service.generation.get() && service.session == controller) {
            action.a();
        }
        return x2.n_2.a;
    }

    @Override
    public final B2.d_2 f(B2.d_2 completion, Object value) {
        final ReleaseCodecTask action = this.action;
        return new ConnectionWatchdog(service, connectionId, controller, action, completion);
    }
}
