/*
 * Repeats an AppHeader call with the stored localOnly flag, header action, changed bits and
 * defaults; the incoming changed value is ignored.
 */
package app.dalralor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IntParamsCall implements Function2 {
    public final boolean localOnly;
    public final Function0 onHeaderClick;
    public final int changed;
    public final int defaults;

    public IntParamsCall(boolean localOnly, Function0 onHeaderClick, int changed, int defaults) {
        this.localOnly = localOnly;
        this.onHeaderClick = onHeaderClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        // Bit 0 is forced on before L.d_2.L: changed 6 becomes 7, while 7 stays 7. Defaults passes
        // through unchanged.
        ConnectScreenKt.AppHeader(this.localOnly, this.onHeaderClick, (L.o_2) composerObject, L.d_2.L(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
