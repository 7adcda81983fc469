// Stand-in: Compose ui's API 30 content-capture helper under its obfuscated name; a sets the view's content-capture importance.
package A0;

import android.view.View;

public final class h_2 {
    private h_2() {
    }

    public static void a(View view, int mode) {
        view.setImportantForContentCapture(mode);
    }
}
