// Stand-in: Compose foundation-layout's SizeKt under the member letters the code uses: a = fillMaxWidth, b = fillMaxSize, b() = height, c() = heightIn(min), f() = size, i() = width. Sizes are not laid out, so each returns the chain unchanged.
package androidx.compose.foundation.layout;

import ui.Modifier;

public final class SizeKt {
    public static final FillElement a = new FillElement();
    public static final FillElement b = new FillElement();

    private SizeKt() {
    }

    public static Modifier b(Modifier modifier, float height) {
        return modifier;
    }

    public static Modifier c(Modifier modifier, float minHeight) {
        return modifier;
    }

    public static Modifier f(Modifier modifier, float size) {
        return modifier;
    }

    public static Modifier i(float width) {
        return X.l_2.a;
    }
}
