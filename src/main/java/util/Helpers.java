package util;

import android.content.Context;

import app.dalralor.ui.OnboardingScreenContent;

/**
 * A holder that R8 merged: compose helpers ConnectScreenKt calls under these names (sp, em, clip,
 * Image, rememberSaveable) and the app's settings dialog.
 */
public final class Helpers {
    private Helpers() {
    }

    public static long sp(int value) {
        return unit.TextUnits.sp(value);
    }

    public static long em(double value) {
        return unit.TextUnits.em(value);
    }

    /** Modifier.clip(shape): nothing is drawn, so the chain is unchanged. */
    public static ui.Modifier clip(ui.Modifier modifier, Object shape) {
        return modifier;
    }

    public static void image(Object painter, ui.Modifier modifier, String contentDescription, Object alignment,
            float alpha, runtime.Composer composer, int changed) {
        graphics.Images.image(painter, contentDescription, composer);
    }

    public static Object rememberSaveable(Object[] inputs, Object saver, kotlin.jvm.functions.Function0<Object> init,
            runtime.Composer composer, int changed, int defaults) {
        return runtime.ComposeRuntime.rememberSaveable(init, composer);
    }

    /**
     * The settings and help sheet, a full-screen dialog over the connect screen: the settings
     * content (OnboardingScreenContent kind 1), closed by its close button, back or dismiss.
     * active says whether a connection is open or opening (the sheet then offers to close it
     * through stopConnection).
     */
    public static void settingsDialog(boolean active, kotlin.jvm.functions.Function0 stopConnection,
            kotlin.jvm.functions.Function0 dismiss, runtime.Composer composer, int changed) {
        composer.startReplaceGroup(-1360420570);
        Context context = (Context) composer.consume(platform.Locals.localContext);
        window.Dialogs.dialog(dismiss, null, lambdas.ComposableLambdas.rememberLambda(-1360420571,
                new OnboardingScreenContent(dismiss, active, context, stopConnection, 1), composer),
                composer);
        composer.end(false);
    }
}
