// Stand-in: Compose ui's API 29 content-capture helper under its obfuscated name; a returns the view's content-capture session.
package A0;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class g_2 {
    private g_2() {
    }

    public static ContentCaptureSession a(View view) {
        return view.getContentCaptureSession();
    }
}
