package app.dalralor.ui;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.dalralor.R;
import app.dalralor.system.SystemSettings;

import L.a0_2;

/**
 * The end of the settings sheet: the battery-optimisation card, which says whether Android may stop
 * the connection in the background and opens the battery settings, then the footer.
 */
public final class BatterySectionKt {
    private BatterySectionKt() {
    }

    public static void BatterySection(ui.Modifier modifier, L.o_2 composer, int changed) {
        composer.Q(-1433297146);
        Context context = (Context) composer.k(x0.M_2.b);
        boolean contextChanged = composer.h(context);
        Object remembered = composer.H();
        if (contextChanged || remembered == L.k_2.a) {
            remembered = L.d_2.B(SystemSettings.readBatteryState(context), L.U_2.j);
            composer.Y(remembered);
        }
        a0_2 battery = (a0_2) remembered;
        // The checks are read again whenever the screen comes back, e.g. from the battery settings.
        boolean effectChanged = composer.h(context) | composer.f(battery);
        Object effect = composer.H();
        if (effectChanged || effect == L.k_2.a) {
            effect = new runtime.DisposableEffect(scope -> {
                if (!(context instanceof LifecycleOwner)) {
                    return null;
                }
                Lifecycle lifecycle = ((LifecycleOwner) context).getLifecycle();
                LifecycleEventObserver observer = (source, event) -> {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        new PhoneProcessingTask(0, context, battery).invoke();
                    }
                };
                lifecycle.addObserver(observer);
                return (Runnable) () -> lifecycle.removeObserver(observer);
            });
            composer.Y(effect);
        }
        int status;
        switch (((BatteryOptimizationState) battery.getValue()).getStatus()) {
            case BackgroundRestricted:
                status = R.string.battery_status_restricted;
                break;
            case PowerSaver:
                status = R.string.battery_status_power_saver;
                break;
            case Optimized:
                status = R.string.battery_status_optimized;
                break;
            case AndroidChecksClear:
                status = R.string.battery_status_clear;
                break;
            default:
                status = R.string.battery_status_unknown;
                break;
        }
        I.X_2.a(null, D.e_2.a(16), ((I.v_2) composer.k(I.x_2.a)).p, 0.0f, null,
                T.f.b(-1433297147, new AboutSection(context, status), composer), composer, 12582912, 121);
        components.Components.footer(0, composer);
        composer.q(false);
    }
}
