// Stand-in: Compose ui-text BaselineShift under its obfuscated name (a = multiplier); compile-only, nothing reaches SpanStyle.
package Q0;

public final class a_2 {
    public final float a;

    public a_2(float multiplier) {
        this.a = multiplier;
    }
}
