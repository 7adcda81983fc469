// Stand-in: androidx.core NotificationCompatBuilder.Api23Impl under its obfuscated name; hands on to the platform builders.
package X0;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;

public final class g_2 {
    private g_2() {
    }

    public static Notification.Action.Builder a(Icon icon, CharSequence title, PendingIntent intent) {
        return new Notification.Action.Builder(icon, title, intent);
    }

    public static Notification.Builder b(Notification.Builder builder, Icon icon) {
        return builder.setLargeIcon(icon);
    }
}
