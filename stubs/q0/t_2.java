// Stand-in: Compose PointerInputChange under its obfuscated name (a = id, h = consumed flag); compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package q0;

public final class t_2 {
    public long a;
    public boolean h;
}
