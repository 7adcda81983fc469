// Stand-in: Compose ui-unit TextUnit helpers under their obfuscated name (a = equals, b = the unit types, c = Unspecified, d = toString); compile-only, nothing reaches SpanStyle.
package R0;

public final class m_2 {
    public static final n_2[] b = new n_2[0];
    public static final long c = 0L;

    public static boolean a(long first, long second) {
        return first == second;
    }

    public static String d(long value) {
        throw new UnsupportedOperationException();
    }
}
