// Stand-in: Compose ui-text TextDecoration under its obfuscated name (a = mask); compile-only, nothing reaches SpanStyle.
package Q0;

public final class h_2 {
    public final int a;

    public h_2(int mask) {
        this.a = mask;
    }
}
