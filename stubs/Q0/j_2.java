// Stand-in: Compose ui-text TextForegroundStyle.Unspecified under its obfuscated name; compile-only, nothing reaches SpanStyle.
package Q0;

public final class j_2 implements l_2 {
    public static final j_2 a = new j_2();

    public float a() {
        throw new UnsupportedOperationException();
    }

    public long b() {
        return e0.s_2.g;
    }

    public e0.F_2 c() {
        return null;
    }
}
