package app.dalralor.background;

import app.dalralor.stream.StreamService;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class FetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StreamService service;
    public final PhoneBackgroundRequest request;

    public FetchCoroutine(StreamService service, PhoneBackgroundRequest request, Continuation completion) {
        super(2, completion);
        this.service = service;
        this.request = request;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh copy through create and runs it with the unit value, so each call starts from
        // new state.
        return ((FetchCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // Only the service, the request and the given completion are carried over; value is not
        // used.
        return new FetchCoroutine(this.service, this.request, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The store is read from lazyResources when the body runs, not when the coroutine is
        // created.
        BackgroundStore store = (BackgroundStore) this.service.lazyResources.getValue();
        String hash = this.request.assetHash;
        Intrinsics.checkNotNull(hash);
        return store.loadBackground(hash);
    }
}
