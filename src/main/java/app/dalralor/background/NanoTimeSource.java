package app.dalralor.background;

import functions.Thunk;
import internal.CallableRef;

public final class NanoTimeSource extends CallableRef implements Thunk {
    public static final NanoTimeSource INSTANCE = new NanoTimeSource(0, System.class, "nanoTime", "nanoTime()J", 0);

    public NanoTimeSource(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // functions.Thunk
    public final Object invoke() {
        return Long.valueOf(System.nanoTime());
    }
}
