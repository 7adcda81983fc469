// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name (i = invokeSuspend, f = create); hands on to it.
package D2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class j_2 extends SuspendLambda implements B2.d_2 {
    protected j_2(int arity, B2.d_2 completion) {
        super(arity, completion);
    }

    public abstract Object i(Object result) throws Exception;

    public abstract B2.d_2 f(B2.d_2 completion, Object value);

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            return i(result);
        } catch (Exception e) {
            throw j_2.<RuntimeException>sneaky(e);
        }
    }

    // Passes a checked exception on unchanged, as Kotlin code may.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) f(wrap(completion), value);
    }

    // invoke as the Kotlin compiler writes it for a suspend lambda: create, then run with Unit.
    public final Object invoke(Object value, Object completion) {
        return ((j_2) (Object) create(value, (Continuation<?>) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @SuppressWarnings("unchecked")
    private static B2.d_2 wrap(Continuation<?> completion) {
        if (completion == null || completion instanceof B2.d_2) {
            return (B2.d_2) completion;
        }
        Continuation<Object> target = (Continuation<Object>) completion;
        return new B2.d_2() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
