package app.dalralor.ui;

import A.d0_2;

import app.dalralor.background.StreamState;

import L.S0_2;
import L.a0_2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content for the camera screen; what it shows switches on whether a stream is active.
 */
public final class CameraScreenContent2 implements Function2 {
    public final Context $context;
    public final a0_2 $lifecycleState;
    public final a0_2 $streamState;
    public final a0_2 $streaming$delegate;
    public final a0_2 $error$delegate;
    public final Function0 $onRetry;
    public final a0_2 $permissionState;
    public final a0_2 $settingsState;

    /**
     * cameraState is stored as $streaming$delegate and segmentState as $error$delegate, and
     * AnimatedContentBody gets them under those field names, so keep both orders aligned when
     * changing arguments.
     */
    public CameraScreenContent2(Function0 onRetry, a0_2 streamState, a0_2 cameraState, a0_2 segmentState, a0_2 permissionState, a0_2 settingsState, a0_2 lifecycleState, Context context) {
        this.$streamState = streamState;
        this.$context = context;
        this.$streaming$delegate = cameraState;
        this.$error$delegate = segmentState;
        this.$onRetry = onRetry;
        this.$permissionState = permissionState;
        this.$settingsState = settingsState;
        this.$lifecycleState = lifecycleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.L();
        } else {
            S0_2 streamState = this.$streamState;
            // Connecting counts as active, so the screen switches to the streaming side before the
            // connection completes.
            Boolean active = ((StreamState) streamState.getValue()).running || ((StreamState) streamState.getValue()).starting;
            X.o_2 modifier = X.a_2.a(androidx.compose.foundation.layout.c_2.b, new d0_2(3));
            composer.Q(183874550);
            // MiscLambda is built once and stored; later passes reuse the stored instance.
            Object remembered = composer.H();
            if (remembered == L.k_2.a) {
                remembered = new MiscLambda(3);
                composer.Y(remembered);
            }
            Function1 transitionSpec = (Function1) remembered;
            composer.q(false);
            o0.c_2.a(active, modifier, transitionSpec, null, "DalraLor screen", null, T.f.b(-2106896346, new AnimatedContentBody(this.$onRetry, this.$streaming$delegate, this.$error$delegate, this.$permissionState, this.$settingsState, this.$streamState, this.$lifecycleState, this.$context), composer), composer, 1597824);
        }
        return Unit.INSTANCE;
    }
}
