/*
 * Coroutine body that calls StreamService.stopStream with a stored reason and completes with Unit.
 * invoke makes a fresh instance bound to the given completion through create and runs it at once
 * with Unit as input.
 */
package app.dalralor.background;

import app.dalralor.stream.StreamService;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NotifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StreamService service;
    public final String reason;

    public NotifyCoroutine(StreamService service, String reason, Continuation completion) {
        super(2, completion);
        this.service = service;
        this.reason = reason;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is cast, then passed to create, which ignores it.
        return ((NotifyCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // Only the service, the reason and the completion are copied; value is not used.
        return new NotifyCoroutine(this.service, this.reason, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so stopStream is not reached in that case.
        ResultKt.throwOnFailure(result);
        // The reason string is passed through unchanged.
        this.service.stopStream(this.reason);
        return kotlin.Unit.INSTANCE;
    }
}
