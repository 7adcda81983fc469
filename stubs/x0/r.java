// Stand-in: Compose ui AndroidComposeView under its obfuscated name (a View); compile-only: only the R8-merged library kinds of app.dalralor.background.ReferenceAdapter name it, and nothing in the app creates those kinds (GUIDE decision 6).
package x0;

import android.content.Context;

public class r extends android.view.View {
    public r(Context context) {
        super(context);
    }

    // The focus search of the view (compile-only: only ServiceAction's merged library kind calls it).
    public static Object d(r view, c0.b_2 direction, d0.d_2 bounds) {
        return null;
    }
}
