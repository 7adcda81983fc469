// Stand-in: Compose helpers under their obfuscated names: foundation's verticalScroll (Q), handed on to support.Support, and ui's throwIllegalStateException (N).
package N2;

public final class a_2 {
    private a_2() {
    }

    /** Compose foundation verticalScroll. */
    public static X.o_2 Q(ui.Modifier modifier, Object state) {
        return ui.Modifier.with(support.Support.verticalScroll(modifier, state), null);
    }

    /** Compose ui throwIllegalStateException. */
    public static void N(String message) {
        throw new IllegalStateException(message);
    }
}
