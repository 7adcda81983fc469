// Stand-in: Compose ui-graphics Color helpers under their obfuscated name (g = Unspecified, c = equals, i = toString); compile-only, nothing reaches SpanStyle.
package e0;

public final class s_2 {
    public static final long g = 16L;
    public static final int h = 0;

    public static boolean c(long first, long second) {
        return first == second;
    }

    public static String i(long color) {
        throw new UnsupportedOperationException();
    }
}
