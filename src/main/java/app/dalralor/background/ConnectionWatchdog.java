/*
 * Runs a ReleaseCodecTask only if the connection it was scheduled for is still current.
 * invokeSuspend checks three things when it runs: service.busy is set, service.generation still
 * equals connectionId, and service.session is still controller. If any check fails, nothing
 * happens. invoke builds a fresh copy through create, runs it at once and returns Unit whatever
 * invokeSuspend returned.
 */
package app.dalralor.background;

import app.dalralor.stream.StreamService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConnectionWatchdog extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StreamService service;
    public final long connectionId;
    public final CameraStreamer controller;
    public final ReleaseCodecTask action;

    public ConnectionWatchdog(final StreamService service, final long connectionId, final CameraStreamer controller, final ReleaseCodecTask action, final Continuation completion) {
        super(2, completion);
        this.service = service;
        this.connectionId = connectionId;
        this.controller = controller;
        this.action = action;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ((ConnectionWatchdog) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Example: created with connectionId 4, it does nothing once generation has moved to 5,
        // even while the same controller is still the session.
        if (service.busy && connectionId == service.generation.get() && service.session == controller) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConnectionWatchdog(service, connectionId, controller, action, completion);
    }
}
