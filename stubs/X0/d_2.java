// Stand-in: androidx.core NotificationCompat.Action under its obfuscated name (a extras, b icon, c allowGeneratedReplies, d showsUserInterface, e title, f actionIntent); built by the real class.
package X0;

import android.app.PendingIntent;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

public final class d_2 {
    public final Bundle a;
    public final IconCompat b;
    public final boolean c;
    public final boolean d;
    public final CharSequence e;
    public final PendingIntent f;

    public d_2(PendingIntent intent) {
        NotificationCompat.Action action = new NotificationCompat.Action((IconCompat) null, null, intent);
        this.a = action.getExtras();
        this.b = action.getIconCompat();
        this.c = action.getAllowGeneratedReplies();
        this.d = action.getShowsUserInterface();
        this.e = action.title;
        this.f = action.actionIntent;
    }
}
