// Stand-in: Compose DelegatingNode under its obfuscated name (s = first delegate); compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package w0;

public class k_2 extends X.n_2 {
    public X.n_2 s;
}
