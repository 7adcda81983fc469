// Stand-in: androidx.activity ComponentActivity's back-press call (super.onBackPressed), named by DispatchRunnable kind 16, which the app never creates (GUIDE decision 6).
package activity;

import android.app.Activity;

public final class BackPressSupport {
    private BackPressSupport() {
    }

    public static void performBackPress(Activity activity) {
        activity.onBackPressed();
    }
}
