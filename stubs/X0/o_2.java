// Stand-in: androidx.core ServiceCompat.Api24Impl under its obfuscated name; a = stopForeground(flags).
package X0;

import android.app.Service;

public final class o_2 {
    private o_2() {
    }

    public static void a(Service service, int flags) {
        service.stopForeground(flags);
    }
}
