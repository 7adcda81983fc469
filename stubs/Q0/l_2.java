// Stand-in: Compose ui-text TextForegroundStyle under its obfuscated name (a = alpha, b = color, c = brush); compile-only, nothing reaches SpanStyle.
package Q0;

public interface l_2 {
    float a();

    long b();

    e0.F_2 c();
}
