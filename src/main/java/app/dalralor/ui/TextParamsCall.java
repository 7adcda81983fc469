package app.dalralor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every ConnectionOption argument, including the long value and both click actions, so the
 * call can be repeated unchanged.
 */
public final class TextParamsCall implements Function2 {
    public final String title;
    public final String subtitle;
    public final String detail;
    public final boolean selected;
    public final boolean enabled;
    public final long value;
    public final Function0 onClick;
    public final Function0 onSecondaryClick;
    public final int changed;
    public final int defaults;

    public TextParamsCall(String title, String subtitle, String detail, boolean selected, boolean enabled, long value, Function0 onClick, Function0 onSecondaryClick, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.selected = selected;
        this.enabled = enabled;
        this.value = value;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        // changed gets bit 0 set before L.d_2.L, so 4 becomes 5 and 5 stays 5; defaults is
        // forwarded as is.
        int changedFlags = L.d_2.L(this.changed | 1);
        ConnectScreenKt.ConnectionOption(this.title, this.subtitle, this.detail, this.selected, this.enabled, this.value, this.onClick, this.onSecondaryClick, (L.o_2) composerObject, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
