// Stand-in: androidx.core NotificationCompatBuilder.Api24Impl under its obfuscated name; hands on to the platform builders.
package X0;

import android.app.Notification;

public final class h_2 {
    private h_2() {
    }

    public static Notification.Action.Builder a(Notification.Action.Builder builder, boolean allowGeneratedReplies) {
        return builder.setAllowGeneratedReplies(allowGeneratedReplies);
    }

    public static Notification.Builder e(Notification.Builder builder, CharSequence[] history) {
        return builder.setRemoteInputHistory(history);
    }
}
