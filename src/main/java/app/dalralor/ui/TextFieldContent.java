/*
 * Forwards a stored label, hint and click handler to IoUtils.ActionRow, passing L.d_2.L of the
 * stored flags with bit 1 set.
 */
package app.dalralor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import widgets.IoUtils;

public final class TextFieldContent implements Function2 {
    public final String hint;
    public final Function0 onClick;
    public final int flags;
    public final String label;

    public TextFieldContent(String label, String hint, Function0 onClick, int flags) {
        this.label = label;
        this.hint = hint;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.o_2 composer = (L.o_2) composerArg;
        ((Integer) changedArg).intValue();
        // Setting the low bit means flags 0 and 1 both pass L.d_2.L(1), while flags 6 passes
        // L.d_2.L(7).
        int update = L.d_2.L(flags | 1);
        String text = hint;
        Function0 action = onClick;
        IoUtils.ActionRow(label, text, action, composer, update);
        return Unit.INSTANCE;
    }
}
