/*
 * Forwards a stored checked state and two click handlers to IoUtils.ConnectionToggle with
 * L.d_2.L(1); the incoming int is only unboxed.
 */
package app.dalralor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import widgets.IoUtils;

public final class ToggleContent implements Function2 {
    public final boolean checked;
    public final Function0 onDisable;
    public final Function0 onEnable;

    public ToggleContent(boolean checked, Function0 onEnable, Function0 onDisable, int flags) {
        this.checked = checked;
        this.onEnable = onEnable;
        this.onDisable = onDisable;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.o_2 composer = (L.o_2) composerArg;
        ((Integer) changedArg).intValue();
        int updated = L.d_2.L(1);
        Function0 enable = onEnable;
        Function0 disable = onDisable;
        // The enable handler is passed before the disable handler, in the constructor's order, so
        // swapping these two arguments would swap the handlers ConnectionToggle receives.
        IoUtils.ConnectionToggle(checked, enable, disable, composer, updated);
        return Unit.INSTANCE;
    }
}
