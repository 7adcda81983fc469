// Stand-in: androidx.compose.ui.text AnnotatedString.Range under its obfuscated name; only its start (b) is read.
package F0;

public final class d_2 {
    public final int b;

    public d_2(int start) {
        this.b = start;
    }
}
