// Stand-in: the ComposeUiNode.Companion holder under its obfuscated name; d is only null-checked.
package w0;

public final class h_2 {
    public static final h_2 d = new h_2();

    private h_2() {
    }
}
