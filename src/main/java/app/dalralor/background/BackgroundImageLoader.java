/*
 * Loads the background image named by a PhoneBackgroundRequest as a coroutine body. invoke builds
 * a fresh copy through create and runs invokeSuspend at once. invokeSuspend takes a
 * BackgroundStore from the service and returns what loadBackground gives for the request's asset
 * hash. A request without an asset hash fails with an IOException, and every failure leaves
 * through sneakyThrow unwrapped.
 */
package app.dalralor.background;

import app.dalralor.stream.StreamService;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BackgroundImageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StreamService service;
    public final PhoneBackgroundRequest source;

    public BackgroundImageLoader(final StreamService service, final PhoneBackgroundRequest source, final Continuation completion) {
        super(2, completion);
        this.service = service;
        this.source = source;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each call builds a fresh instance through create and runs it with Unit as the resumed
        // value.
        return ((BackgroundImageLoader) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BackgroundImageLoader(service, source, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failed resume value is rethrown here, before the store is fetched.
            ResultKt.throwOnFailure(result);
            final BackgroundStore store = (BackgroundStore) service.lazyResources.getValue();
            final String assetHash = source.assetHash;
            // Only a null assetHash reaches the IOException; any other value goes to
            // loadBackground.
            if (assetHash != null) {
                return store.loadBackground(assetHash);
            }
            throw new IOException(
                "Select a background image"
            );
        } catch (Throwable thrown) {
            // The catch covers the IOException above and anything loadBackground throws.
            // sneakyThrow throws before it can return, so this throw is never reached itself.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so thrown leaves unchanged whatever its type.
        throw (T) thrown;
    }
}
