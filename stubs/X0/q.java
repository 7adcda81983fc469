// Stand-in: androidx.core ServiceCompat.Api34Impl under its obfuscated name; a = startForeground with service types.
package X0;

import android.app.Notification;
import android.app.Service;

public final class q {
    private q() {
    }

    public static void a(Service service, int id, Notification notification, int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }
}
