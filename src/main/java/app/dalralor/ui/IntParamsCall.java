package app.dalralor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IntParamsCall implements Function2 {
    public final boolean visible;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public IntParamsCall(boolean visible, Function0 onClick, int changed, int defaults) {
        this.visible = visible;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        // Bit 0 is forced on in changed before L.d_2.L, so 6 becomes 7; defaults passes through
        // unchanged.
        ConnectScreenKt.AppHeader(this.visible, this.onClick, (L.o_2) composerObject, L.d_2.L(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
