// Stand-in: androidx.core NotificationCompatBuilder.Api28Impl under its obfuscated name; b = setSemanticAction.
package X0;

import android.app.Notification;

public final class j_2 {
    private j_2() {
    }

    public static Notification.Action.Builder b(Notification.Action.Builder builder, int semanticAction) {
        return builder.setSemanticAction(semanticAction);
    }
}
