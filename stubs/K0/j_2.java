// Stand-in: Compose ui-text FontSynthesis under its obfuscated name (a = value); compile-only, nothing reaches SpanStyle.
package K0;

public final class j_2 {
    public final int a;

    public j_2(int value) {
        this.a = value;
    }
}
