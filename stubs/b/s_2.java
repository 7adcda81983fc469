// Stand-in: androidx.activity OnBackPressedDispatcher under its obfuscated name (b_3 callbacks, c in-progress callback); compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package b;

public final class s_2 {
    public final y2.k_2 b_3 = new y2.k_2();
    public Object c;

    // d = onBackPressed; added for ReferenceAdapter's merged library kinds.
    public void d() {
    }
}
