// Stand-in: Compose foundation's BackgroundKt (Modifier.background(color, shape)); nothing is drawn, so the chain is returned unchanged.
package androidx.compose.foundation;

import ui.Modifier;

public final class BackgroundKt {
    private BackgroundKt() {
    }

    public static Modifier background(Modifier modifier, long color, Object shape) {
        return modifier;
    }
}
