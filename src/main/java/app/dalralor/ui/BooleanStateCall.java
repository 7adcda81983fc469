package app.dalralor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BooleanStateCall implements Function2 {
    public final Function0 onStarted;
    public final boolean autoStart;

    /**
     * flags is not stored; invoke always passes L.d_2.L(1) to ConnectionRoot, whatever flags the caller
     * supplies.
     */
    public BooleanStateCall(boolean autoStart, Function0 onStarted, int flags) {
        this.autoStart = autoStart;
        this.onStarted = onStarted;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        ConnectScreenKt.ConnectionRoot(this.autoStart, this.onStarted, (L.o_2) composerObject, L.d_2.L(1));
        return Unit.INSTANCE;
    }
}
