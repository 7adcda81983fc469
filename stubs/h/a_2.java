// Stand-in: AppCompat R.styleable under its obfuscated name (e = AppCompatImageView); compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package h;

public final class a_2 {
    public static final int[] e = new int[0];

    private a_2() {
    }
}
