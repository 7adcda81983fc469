/*
 * Click action that starts the stream service at once when CAMERA and RECORD_AUDIO are both
 * granted. Otherwise it raises requesting and asks for those permissions, plus POST_NOTIFICATIONS
 * from API 33, through launcher.T. While requesting is true, every call does nothing.
 */
package app.dalralor.ui;

import L.a0_2;

import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;

public final class PermissionRequest implements Function0 {
    public final Context context;
    public final c.e_2 launcher;
    public final a0_2 requesting;
    public final a0_2 selection;

    public PermissionRequest(Context context, c.e_2 launcher, a0_2 requesting, a0_2 selection) {
        this.context = context;
        this.launcher = launcher;
        this.requesting = requesting;
        this.selection = selection;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        a0_2 selection = this.selection;
        a0_2 requesting = this.requesting;
        // This action only ever sets requesting to true; it never clears it.
        if (!((Boolean) requesting.getValue()).booleanValue()) {
            // Starts directly only when checkSelfPermission returns 0 for both CAMERA and
            // RECORD_AUDIO.
            if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0 && ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {
                ConnectScreenKt.startStreamService(selection, context);
            } else {
                // Raised before launcher.T, so a second call made before the result returns takes
                // the early exit.
                requesting.setValue(Boolean.TRUE);
                ListBuilder permissions = new ListBuilder(10);
                permissions.add("android.permission.CAMERA");
                permissions.add("android.permission.RECORD_AUDIO");
                // For example, API 33 or above asks for three permissions, while API 32 asks for
                // CAMERA and RECORD_AUDIO only.
                if (Build.VERSION.SDK_INT >= 33) {
                    permissions.add("android.permission.POST_NOTIFICATIONS");
                }
                this.launcher.T(CollectionsKt.build(permissions).toArray(new String[0]));
            }
        }
        return unit;
    }
}
