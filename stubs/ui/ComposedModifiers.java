// Stand-in: Compose ui's ComposedModifierKt under the name ConnectScreenKt uses: materialize (nothing to resolve here) and chain (modifier then element). X.a_2 holds the obfuscated names.
package ui;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static Modifier materialize(runtime.Composer composer, Modifier modifier) {
        return modifier;
    }

    public static Modifier chain(Modifier modifier, Object element) {
        return Modifier.with(modifier, element);
    }
}
