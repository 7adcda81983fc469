// Stand-in: Compose foundation-layout's Spacer(modifier) under the name ConnectScreenKt uses (A.c_2.a is the obfuscated name); space is not recorded.
package layout;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(runtime.Composer composer, ui.Modifier modifier) {
    }
}
