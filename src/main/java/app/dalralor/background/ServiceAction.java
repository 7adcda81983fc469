/*
 * Wraps a bound function reference so it can be called with two arguments. The receiver and both
 * arguments are cast to the types the selected branch expects, so a mismatch fails with
 * ClassCastException.
 */
package app.dalralor.background;

import app.dalralor.stream.StreamService;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class ServiceAction extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    public ServiceAction(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags, final int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Kind 0 runs a ControlApplier for the service on the main thread; every other kind forwards to
     * x0.r.d.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                {
                    StreamControl control = (StreamControl) first;
                    Continuation completion = (Continuation) second;
                    StreamService streamService = (StreamService) receiver;
                    // getImmediate lets the block start without a new dispatch when the caller is
                    // already on the main thread. withContext's return value, which can be the
                    // suspension marker, goes straight back to the caller along with completion.
                    return BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new ControlApplier(streamService, control, null), completion);
                }
            default:
                {
                    c0.b_2 direction = (c0.b_2) first;
                    d0.d_2 bounds = (d0.d_2) second;
                    return x0.r.d((x0.r) receiver, direction, bounds);
                }
        }
    }
}
