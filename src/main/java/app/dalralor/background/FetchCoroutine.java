package app.dalralor.background;

import app.dalralor.stream.StreamService;

public final class FetchCoroutine extends D2.j_2 implements K2.e_2 {
    public final StreamService this$0;
    public final PhoneBackgroundRequest $request;

    public FetchCoroutine(StreamService service, PhoneBackgroundRequest request, B2.d_2 completion) {
        super(2, completion);
        this.this$0 = service;
        this.$request = request;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // Builds a fresh copy through f and runs it with the unit value, so each call starts from
        // new state.
        return ((FetchCoroutine) f((B2.d_2) obj2, (U2.u_2) obj)).i(x2.n_2.a);
    }

    @Override
    public final B2.d_2 f(B2.d_2 completion, Object obj) {
        // Only the service, the request and the given completion are carried over; obj is not
        // used.
        return new FetchCoroutine(this.this$0, this.$request, completion);
    }

    @Override
    public final Object i(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The store is read from lazyResources when the body runs, not when the coroutine is
        // created.
        BackgroundStore store = (BackgroundStore) this.this$0.lazyResources.getValue();
        String hash = this.$request.assetHash;
        L2.k_2.b(hash);
        return store.loadBackground(hash);
    }
}
