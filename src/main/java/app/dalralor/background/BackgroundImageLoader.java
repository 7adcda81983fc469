package app.dalralor.background;

import app.dalralor.stream.StreamService;

import java.io.IOException;

/**
 * Coroutine body that loads the stored background named by the request's asset hash.
 */
public final class BackgroundImageLoader extends D2.j_2 implements K2.e_2 {
    public final StreamService service;
    public final PhoneBackgroundRequest source;

    public BackgroundImageLoader(final StreamService service, final PhoneBackgroundRequest source, final B2.d_2 completion) {
        super(2, completion);
        this.service = service;
        this.source = source;
    }

    @Override
    public final Object e(Object scope, Object completion) {
        U2.u_2 coroutineScope = (U2.u_2) scope;
        // Each call builds a fresh instance through f and runs it with x2.n_2.a as the resumed
        // value.
        return ((BackgroundImageLoader) f((B2.d_2) completion, coroutineScope)).i(x2.n_2.a);
    }

    @Override
    public final B2.d_2 f(B2.d_2 completion, Object value) {
        return new BackgroundImageLoader(service, source, completion);
    }

    @Override
    public final Object i(Object result) {
        try {
            kotlin.ResultKt.throwOnFailure(result);
            final BackgroundStore store = (BackgroundStore) service.lazyResources.getValue();
            final String assetHash = source.assetHash;
            // A request with no asset hash fails with an IOException whose message is shown to the
            // user.
            if (assetHash != null) {
                return store.loadBackground(assetHash);
            }
            throw new IOException(
                "Select a background image"
            );
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
