/*
 * Applies a new viewer count to the service only while it still belongs to the current connection,
 * that is, service.busy holds and service.generation equals connectionId. It stores the count,
 * marks the session active when at least one viewer is present and publishes the count through
 * SessionState. If the shared state says running, it also refreshes the notification text. invoke
 * runs a fresh copy made by create and returns Unit.
 */
package app.dalralor.background;

import app.dalralor.stream.StreamService;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ViewerCountUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StreamService service;
    public final long connectionId;
    public final int viewerCount;

    public ViewerCountUpdater(final StreamService service, final long connectionId, final int viewerCount, final Continuation completion) {
        super(2, completion);
        this.service = service;
        this.connectionId = connectionId;
        this.viewerCount = viewerCount;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ((ViewerCountUpdater) create(coroutineScope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (service.busy && connectionId == service.generation.get()) {
            final int viewerCount = this.viewerCount;
            service.clientCount = viewerCount;
            final CameraStreamer session = service.session;
            // A null session skips setActive, but the count is still stored and published.
            if (session != null) {
                session.setActive(viewerCount > 0);
            }
            SessionState.setConnectedClients(viewerCount);
            if (SessionState.stateFlow.getValue().running) {
                final StreamService streamService = service;
                // Example: with 2 viewers the text is the lens label followed by " · computer
                // connected"; with 0 it is "Ready for your computer".
                streamService.showNotification(viewerCount > 0 ? service.lens.label.concat(" \u00b7 computer connected") : "Ready for your computer");
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new ViewerCountUpdater(service, connectionId, viewerCount, completion);
    }
}
