// Stand-in: Compose foundation-layout's SizeKt under its obfuscated name (the same letters as SizeKt).
package androidx.compose.foundation.layout;

public final class c_2 {
    public static final FillElement a = SizeKt.a;
    public static final FillElement b = SizeKt.b;

    private c_2() {
    }

    /**
     * Height is ignored in this stub, unlike Compose, whose modifier sets it.
     */
    public static X.o_2 b(ui.Modifier modifier, float height) {
        return ui.Modifier.with(modifier, null);
    }

    public static X.o_2 c(ui.Modifier modifier, float minHeight) {
        return ui.Modifier.with(modifier, null);
    }

    public static X.o_2 f(ui.Modifier modifier, float size) {
        return ui.Modifier.with(modifier, null);
    }

    public static X.o_2 i(float width) {
        return X.l_2.a;
    }
}
