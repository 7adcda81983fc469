/*
 * Static pass-through helpers for a camera session configuration and for precomputed and static
 * text layout builders. Each one forwards its arguments to a single platform constructor or
 * builder call.
 */
package app.dalralor.ui;

import android.hardware.camera2.params.SessionConfiguration;
import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;

import app.dalralor.background.SessionStateCallback;
import app.dalralor.camera.CameraExecutor;

import java.util.List;

public abstract class ApiCompat29 {
    /**
     * The session type is fixed at 0, and the output list, executor and state callback go to the
     * platform constructor unchanged.
     */
    public static SessionConfiguration newSessionConfiguration(List list, CameraExecutor executor, SessionStateCallback sessionStateCallback) {
        return new SessionConfiguration(0, list, executor, sessionStateCallback);
    }

    public static PrecomputedText.Params.Builder newPrecomputedParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void doNothing() {
    }

    public static void buildPrecomputedParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static void setUseLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean useFallbacks) {
        builder.setUseLineSpacingFromFallbacks(useFallbacks);
    }

}
