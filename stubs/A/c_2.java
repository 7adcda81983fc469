// Stand-in: Compose foundation-layout's Spacer(modifier) under its obfuscated name (a); space is not recorded.
package A;

public final class c_2 {
    private c_2() {
    }

    public static void a(L.o_2 composer, ui.Modifier modifier) {
    }
}
