// Stand-in: Compose ui-text FontWeight under its obfuscated name (e = weight); compile-only, nothing reaches SpanStyle.
package K0;

public final class k_2 {
    public final int e;

    public k_2(int weight) {
        this.e = weight;
    }
}
