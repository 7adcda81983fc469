// Stand-in: Compose LayoutNodeLayoutDelegate under its obfuscated name (b = layout state, c and d = pending flags); compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package w0;

public final class J_2 {
    public int b;
    public boolean c;
    public boolean d;
}
