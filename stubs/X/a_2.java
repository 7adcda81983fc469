// Stand-in: Compose ui's ComposedModifierKt under its obfuscated name: a(modifier, element) = then, c(composer, modifier) = materialize (ui.ComposedModifiers).
package X;

public final class a_2 {
    private a_2() {
    }

    public static o_2 a(ui.Modifier modifier, Object element) {
        return ui.Modifier.with(modifier, element);
    }

    public static o_2 c(L.o_2 composer, ui.Modifier modifier) {
        return ui.Modifier.with(modifier, null);
    }
}
