// Stand-in: Compose ui's Modifier.Companion under its obfuscated name; a = the empty modifier.
package X;

public final class l_2 extends o_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }
}
