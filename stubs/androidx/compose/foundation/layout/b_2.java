// Stand-in: Compose foundation-layout's PaddingKt under its obfuscated name: c = padding(all), f = padding(start, top, end, bottom). Nothing is laid out.
package androidx.compose.foundation.layout;

public final class b_2 {
    private b_2() {
    }

    public static X.o_2 c(ui.Modifier modifier, float all) {
        return ui.Modifier.with(modifier, null);
    }

    public static X.o_2 f(ui.Modifier modifier, float start, float top, float end, float bottom) {
        return ui.Modifier.with(modifier, null);
    }
}
