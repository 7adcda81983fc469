// Stand-in: androidx.core NotificationCompatBuilder.Api29Impl under its obfuscated name; hands on to the platform builders.
package X0;

import android.app.Notification;

public final class k_2 {
    private k_2() {
    }

    public static Notification.Builder a(Notification.Builder builder, boolean allowed) {
        return builder.setAllowSystemGeneratedContextualActions(allowed);
    }

    public static Notification.Builder b(Notification.Builder builder, Notification.BubbleMetadata bubbleMetadata) {
        return builder.setBubbleMetadata(bubbleMetadata);
    }

    public static Notification.Action.Builder c(Notification.Action.Builder builder, boolean isContextual) {
        return builder.setContextual(isContextual);
    }
}
