// Stand-in: androidx.core NotificationCompatBuilder.Api31Impl under its obfuscated name; a = setAuthenticationRequired.
package X0;

import android.app.Notification;

public final class l_2 {
    private l_2() {
    }

    public static Notification.Action.Builder a(Notification.Action.Builder builder, boolean required) {
        return builder.setAuthenticationRequired(required);
    }
}
