/*
 * Turns the stream state into a single active flag and hands it to an animated content switch. A
 * transition function and a body built from every field decide what is shown for each flag value.
 * The fields are only read and forwarded here, and invoke never writes them.
 */
package app.dalralor.ui;

import A.d0_2;

import app.dalralor.background.StreamState;

import L.S0_2;
import L.a0_2;

import android.content.Context;

import animation.AnimatedContents;

import runtime.Composers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The connect root's content: it switches between the session screen and the connect screen on
 * whether a stream is running or starting.
 */
public final class ConnectRootContent implements Function2 {
    public final Context context;
    public final a0_2 discoverable;
    public final a0_2 streamState;
    public final a0_2 showSettings;
    public final a0_2 selection;
    public final Function0 onContinue;
    public final a0_2 usbAvailable;
    public final a0_2 wifiAvailable;

    public ConnectRootContent(Function0 onContinue, a0_2 streamState, a0_2 showSettings, a0_2 selection, a0_2 usbAvailable, a0_2 wifiAvailable, a0_2 discoverable, Context context) {
        this.streamState = streamState;
        this.context = context;
        this.showSettings = showSettings;
        this.selection = selection;
        this.onContinue = onContinue;
        this.usbAvailable = usbAvailable;
        this.wifiAvailable = wifiAvailable;
        this.discoverable = discoverable;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        L.o_2 composer = (L.o_2) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            S0_2 streamState = this.streamState;
            // The holder's value is read twice, once per flag, and a start still in progress
            // already counts as active.
            Boolean active = ((StreamState) streamState.getValue()).running || ((StreamState) streamState.getValue()).starting;
            X.o_2 modifier = X.a_2.a(androidx.compose.foundation.layout.c_2.b, new d0_2(3));
            composer.startReplaceGroup(183874550);
            // This is remembered without a key, so MiscLambda(3) is created on the first
            // composition and reused after that. The replace group around it is closed by
            // end(false) right after.
            Object remembered = composer.rememberedValue();
            if (remembered == Composers.empty) {
                remembered = new MiscLambda(3);
                composer.updateRememberedValue(remembered);
            }
            Function1 transitionSpec = (Function1) remembered;
            composer.end(false);
            // The body is built from every field of this object, and the string argument is the
            // label passed to animatedContent.
            AnimatedContents.animatedContent(active, modifier, transitionSpec, null, "DalraLor screen", null, T.f.b(-2106896346, new AnimatedContentBody(this.onContinue, this.showSettings, this.selection, this.usbAvailable, this.wifiAvailable, this.streamState, this.discoverable, this.context), composer), composer);
        }
        return Unit.INSTANCE;
    }
}
