/*
 * Writes a fixed Boolean into the captured state holder, chosen by id: ids 0, 2 and 3 write false,
 * while ids 1 and 4 and any other id write true. The state's previous value is never read.
 */
package app.dalralor.ui;

import L.a0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetStateAction implements Function0 {
    public final int id;
    public final a0_2 state;

    /**
     * State must hold Boolean values, since every branch writes one.
     */
    public SetStateAction(a0_2 state, int id) {
        this.id = id;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        a0_2 state = this.state;
        switch (this.id) {
            case 0:
                state.setValue(Boolean.FALSE);
                return unit;
            case 1:
                state.setValue(Boolean.TRUE);
                return unit;
            case 2:
                state.setValue(Boolean.FALSE);
                return unit;
            case 3:
                state.setValue(Boolean.FALSE);
                return unit;
            case 4:
                state.setValue(Boolean.TRUE);
                return unit;
            default:
                state.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
