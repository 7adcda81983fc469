// Stand-in: Compose Modifier.Node under its obfuscated name (g kind set, h aggregate kind set, j child); compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package X;

public class n_2 {
    public int g;
    public int h;
    public n_2 j;

    // e = the node itself (node.e), q_2 = attached; added for ReferenceAdapter's merged library kinds.
    public n_2 e = this;
    public boolean q_2;
}
