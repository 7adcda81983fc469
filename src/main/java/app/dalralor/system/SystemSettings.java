package app.dalralor.system;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import app.dalralor.ui.BatteryOptimizationState;

/** The phone's battery settings that can stop the service in the background. */
public final class SystemSettings {
    private SystemSettings() {
    }

    /** Each answer is null when the phone does not give it. */
    public static BatteryOptimizationState readBatteryState(Context context) {
        Boolean restricted = null;
        Boolean powerSave = null;
        Boolean ignoring = null;
        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
        if (activityManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            restricted = activityManager.isBackgroundRestricted();
        }
        PowerManager powerManager = context.getSystemService(PowerManager.class);
        if (powerManager != null) {
            powerSave = powerManager.isPowerSaveMode();
            ignoring = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        }
        return new BatteryOptimizationState(restricted, powerSave, ignoring);
    }

    /** Opens the battery optimisation list, or else the app's own settings page. */
    public static void openBatterySettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
            if (!(context instanceof Activity)) {
                details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(details);
            } catch (ActivityNotFoundException ignored) {
                // Neither settings page exists on this phone.
            }
        }
    }
}
