/*
 * Adapts a stored pair of ints to a Function2 call by forwarding them, the composer and L.d_2.L(1)
 * to IoUtils.TextPair.
 */
package app.dalralor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import widgets.IoUtils;

public final class IntPairContent implements Function2 {
    public final int fromValue;
    public final int toValue;

    public IntPairContent(int fromValue, int toValue, int flags) {
        this.fromValue = fromValue;
        this.toValue = toValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.o_2 composer = (L.o_2) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming int is only unboxed; the value passed on is L.d_2.L(1) whatever flags
        // arrive.
        int updated = L.d_2.L(1);
        IoUtils.TextPair(fromValue, toValue, composer, updated);
        return Unit.INSTANCE;
    }
}
