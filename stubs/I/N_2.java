// Stand-in: material3 under its obfuscated name: f = TextButton, e = OutlinedButton (material.Buttons), c = HorizontalDivider (nothing to record).
package I;

public final class N_2 {
    private N_2() {
    }

    /**
     * material3's HorizontalDivider draws a line here; this stub ignores all its arguments and
     * records nothing.
     */
    public static void c(ui.Modifier modifier, float thickness, long color, L.o_2 composer, int changed) {
    }

    public static void e(kotlin.jvm.functions.Function0<Object> onClick, ui.Modifier modifier, boolean enabled,
            Object shape, Object colors, Object border, Object contentPadding, lambdas.ComposableLambda content, L.o_2 composer,
            int changed, int defaults) {
        material.Buttons.outlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content,
                composer, changed, defaults);
    }

    public static void f(kotlin.jvm.functions.Function0<Object> onClick, ui.Modifier modifier, boolean enabled,
            Object shape, Object colors, Object contentPadding, lambdas.ComposableLambda content, L.o_2 composer, int changed,
            int defaults) {
        material.Buttons.textButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer,
                changed, defaults);
    }
}
