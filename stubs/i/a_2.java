// Stand-in: AppCompat AppCompatResources under its obfuscated name (a = getDrawable); compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package i;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a_2 {
    private a_2() {
    }

    public static Drawable a(Context context, int resourceId) {
        return context.getDrawable(resourceId);
    }
}
