// Stand-in: kotlin.jvm.internal.FunctionReferenceImpl (an unbound function reference) under the name NanoTimeSource uses; hands on to it.
package internal;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class CallableRef extends FunctionReferenceImpl {
    protected CallableRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
