/*
 * Repeats a ConnectionOption call with all captured arguments when invoked with a composer,
 * ignoring the changed value it is given.
 */
package app.dalralor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every ConnectionOption argument, including the accent colour and both click actions, so the
 * call can be repeated unchanged.
 */
public final class TextParamsCall implements Function2 {
    public final String title;
    public final String subtitle;
    public final String badge;
    public final boolean available;
    public final boolean selected;
    /**
     * Forwarded as is, with no conversion.
     */
    public final long accent;
    public final Function0 onSelect;
    public final Function0 onAction;
    /**
     * Stored as received; bit 0 is set only at call time.
     */
    public final int changed;
    /**
     * Passed to ConnectionOption unchanged.
     */
    public final int defaults;

    public TextParamsCall(String title, String subtitle, String badge, boolean available, boolean selected, long accent, Function0 onSelect, Function0 onAction, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
        this.available = available;
        this.selected = selected;
        this.accent = accent;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        // Bit 0 is forced on before L.d_2.L: 0 becomes 1 and 12 becomes 13, while odd values stay
        // the same.
        int changedFlags = L.d_2.L(this.changed | 1);
        ConnectScreenKt.ConnectionOption(this.title, this.subtitle, this.badge, this.available, this.selected, this.accent, this.onSelect, this.onAction, (L.o_2) composerObject, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
