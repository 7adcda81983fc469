// Stand-in: Compose ui-text FontStyle under its obfuscated name (a = value); compile-only, nothing reaches SpanStyle.
package K0;

public final class i_2 {
    public final int a;

    public i_2(int value) {
        this.a = value;
    }
}
