// Stand-in: Compose ui-text ColorStyle (a TextForegroundStyle of one color) under its obfuscated name; compile-only, nothing reaches SpanStyle.
package Q0;

public final class c_2 implements l_2 {
    private final long color;

    public c_2(long color) {
        this.color = color;
    }

    public float a() {
        throw new UnsupportedOperationException();
    }

    public long b() {
        return this.color;
    }

    public e0.F_2 c() {
        return null;
    }
}
