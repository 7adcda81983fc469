package app.dalralor.background;

import app.dalralor.stream.StreamService;

public final class ViewerCountUpdater extends D2.j_2 implements K2.e_2 {
    public final StreamService service;
    public final long connectionId;
    public final int viewerCount;

    public ViewerCountUpdater(final StreamService service, final long connectionId, final int viewerCount, final B2.d_2 completion) {
        super(2, completion);
        this.service = service;
        this.connectionId = connectionId;
        this.viewerCount = viewerCount;
    }

    @Override
    public final Object e(Object scope, Object completion) {
        U2.u_2 coroutineScope = (U2.u_2) scope;
        ((ViewerCountUpdater) f((B2.d_2) completion, coroutineScope)).i(x2.n_2.a);
        return x2.n_2.a;
    }

    @Override
    public final Object i(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Counts from an older connection are dropped: the service must be busy and the generation
        // must still match.
        if (service.busy && connectionId == service.generation.get()) {
            final int viewerCount = this.viewerCount;
            service.clientCount = viewerCount;
            final CameraStreamer session = service.session;
            if (session != null) {
                // Any positive count means a client is connected; zero means none.
                session.setActive(viewerCount > 0);
            }
            SessionState sessionState = SessionState.INSTANCE;
            SessionState.setRotation(viewerCount);
            // The notification text changes only while the published state is streaming.
            if (((StreamState) ((X2.E_2) SessionState.stateFlow.e).getValue()).running) {
                final StreamService streamService = service;
                // With two viewers and a lens labelled Back this shows "Back · computer
                // connected".
                streamService.showNotification(viewerCount > 0 ? service.lens.label.concat(" \u00b7 computer connected") : "Ready for your computer");
            }
        }
        return x2.n_2.a;
    }

    @Override
    public final B2.d_2 f(B2.d_2 completion, Object value) {
        return new ViewerCountUpdater(service, connectionId, viewerCount, completion);
    }
}
