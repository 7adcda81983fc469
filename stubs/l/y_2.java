// Stand-in: AppCompat DrawableUtils under its obfuscated name (a, b = parseTintMode); compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package l;

import android.graphics.PorterDuff;

public final class y_2 {
    public static final int a = 0;

    private y_2() {
    }

    public static PorterDuff.Mode b(int value, PorterDuff.Mode defaultMode) {
        return defaultMode;
    }
}
