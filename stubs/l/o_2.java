// Stand-in: AppCompat AppCompatDrawableManager under its obfuscated name (c = tintDrawable); compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package l;

import android.graphics.drawable.Drawable;

public final class o_2 {
    private o_2() {
    }

    public static void c(Drawable drawable, j0_2 tint, int[] state) {
    }
}
