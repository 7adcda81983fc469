// Stand-in: androidx.core's ContextCompat.startForegroundService under the name ConnectScreenKt uses; hands on to it.
package content;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

public final class ServiceCompat {
    private ServiceCompat() {
    }

    public static void startForegroundService(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
