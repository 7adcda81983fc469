// Stand-in: androidx.core ServiceCompat.Api29Impl under its obfuscated name; a = startForeground with service types.
package X0;

import android.app.Notification;
import android.app.Service;

public final class p_2 {
    private p_2() {
    }

    public static void a(Service service, int id, Notification notification, int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }
}
