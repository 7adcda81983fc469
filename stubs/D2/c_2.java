// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl under its obfuscated name (i = invokeSuspend); hands on to it.
package D2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements B2.d_2 {
    protected c_2(B2.d_2 completion) {
        super(completion);
    }

    public abstract Object i(Object result) throws Exception;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            return i(result);
        } catch (Exception e) {
            throw j_2.<RuntimeException>sneaky(e);
        }
    }
}
