// Stand-in: Compose foundation-layout's PaddingKt under the member letters ConnectScreenKt uses: c = padding(all), d = padding(horizontal, vertical), e = padding(horizontal, vertical) with defaults. Nothing is laid out.
package androidx.compose.foundation.layout;

import ui.Modifier;

public final class PaddingKt {
    private PaddingKt() {
    }

    public static Modifier c(Modifier modifier, float all) {
        return modifier;
    }

    public static Modifier d(Modifier modifier, float horizontal, float vertical) {
        return modifier;
    }

    public static Modifier e(Modifier modifier, float horizontal, float vertical, int mask) {
        return modifier;
    }
}
