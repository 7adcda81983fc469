// Stand-in: Compose SemanticsProperties under its obfuscated name; only the key h is read.
package D0;

public final class p_2 {
    public static final s_2 h = new s_2("h");

    private p_2() {
    }
}
