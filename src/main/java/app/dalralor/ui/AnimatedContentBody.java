/*
 * Renders the body of an animated content switch. A true target shows ConnectionScreen. A false
 * target shows ConnectionContent, fed from the current mode, USB and Wi-Fi availability, stream
 * error and discoverable values. The state holders and context are captured at construction and
 * read on every call. Each callback passed down is kept in the composer's remembered slot inside
 * its own replace group, so recomposition reuses the same instance until its key holder changes.
 */
package app.dalralor.ui;

import app.dalralor.background.StreamState;
import app.dalralor.settings.ConnectionMode;

import L.a0_2;

import android.content.Context;

import runtime.Composers;
import runtime.Sentinel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedContentBody implements Function4 {
    /**
     * Used through changed() as the cache key for both settings actions; its value is never read
     * here.
     */
    public final a0_2 showSettings;
    public final a0_2 mode;
    public final a0_2 usbAvailable;
    public final a0_2 wifiAvailable;
    public final a0_2 streamState;
    public final a0_2 discoverable;
    /**
     * Handed to ConnectionContent as is; it is never cached in a remembered slot.
     */
    public final Function0 onContinue;
    public final Context context;

    public AnimatedContentBody(Function0 onContinue, a0_2 showSettings, a0_2 mode, a0_2 usbAvailable, a0_2 wifiAvailable, a0_2 streamState, a0_2 discoverable, Context context) {
        this.onContinue = onContinue;
        this.showSettings = showSettings;
        this.mode = mode;
        this.usbAvailable = usbAvailable;
        this.wifiAvailable = wifiAvailable;
        this.streamState = streamState;
        this.discoverable = discoverable;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeObject, Object targetObject, Object composerObject, Object changedObject) {
        u.k_2 scope = (u.k_2) scopeObject;
        boolean showSession = ((Boolean) targetObject).booleanValue();
        L.o_2 composer = (L.o_2) composerObject;
        ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
        // Compared by identity with rememberedValue() to tell an unwritten slot from a cached
        // callback.
        Sentinel empty = Composers.empty;
        a0_2 showSettings = this.showSettings;
        if (showSession) {
            // Every startReplaceGroup call here is closed by a later end(false); keep them paired
            // when adding or removing a cached callback.
            composer.startReplaceGroup(1184872134);
            composer.startReplaceGroup(-1762891889);
            Context context = this.context;
            // Checked with changedInstance rather than changed, so the context object itself is
            // the key.
            boolean contextChanged = composer.changedInstance(context);
            Object cachedAction = composer.rememberedValue();
            // Each callback is rebuilt only when its key changed or the slot still holds Composers.empty;
            // otherwise the stored instance is reused.
            if (contextChanged || cachedAction == empty) {
                cachedAction = new LinkActions(context, 9);
                composer.updateRememberedValue(cachedAction);
            }
            Function0 contextAction = (Function0) cachedAction;
            composer.end(false);
            composer.startReplaceGroup(-1762890351);
            boolean showSettingsChanged = composer.changed(showSettings);
            Object cachedShowSettings = composer.rememberedValue();
            if (showSettingsChanged || cachedShowSettings == empty) {
                // Both expand actions set showSettings to true: id 4 here, id 5 below.
                cachedShowSettings = new SetStateAction(showSettings, 4);
                composer.updateRememberedValue(cachedShowSettings);
            }
            composer.end(false);
            // Called between the outer group start and its closing end(false), so both cached
            // actions belong to the session branch.
            ConnectScreenKt.ConnectionScreen(contextAction, (Function0) cachedShowSettings, composer, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1185045889);
            a0_2 mode = this.mode;
            // Mode, availability flags and error are read here and passed as plain values;
            // ConnectionContent never sees the holders themselves.
            ConnectionMode connectionMode = (ConnectionMode) mode.getValue();
            boolean usbAvailableValue = ((Boolean) this.usbAvailable.getValue()).booleanValue();
            boolean wifiAvailableValue = ((Boolean) this.wifiAvailable.getValue()).booleanValue();
            String error = ((StreamState) this.streamState.getValue()).error;
            composer.startReplaceGroup(-1762881045);
            boolean modeChanged = composer.changed(mode);
            Object cachedModeCallback = composer.rememberedValue();
            if (modeChanged || cachedModeCallback == empty) {
                // Id 0 writes the chosen ConnectionMode into mode, so selecting a mode updates the
                // same holder read above.
                cachedModeCallback = new StateUpdateCallback(mode, 0);
                composer.updateRememberedValue(cachedModeCallback);
            }
            Function1 onModeSelected = (Function1) cachedModeCallback;
            composer.end(false);
            a0_2 discoverable = this.discoverable;
            // Read into a Boolean for display, while the holder itself goes to the cached change
            // callback below.
            boolean discoverableValue = ((Boolean) discoverable.getValue()).booleanValue();
            composer.startReplaceGroup(-1762878057);
            Object cachedDiscoverableCallback = composer.rememberedValue();
            // No key check: the first StateUpdateCallback stays cached even if a different
            // discoverable state is passed later.
            if (cachedDiscoverableCallback == empty) {
                cachedDiscoverableCallback = new StateUpdateCallback(discoverable, 1);
                composer.updateRememberedValue(cachedDiscoverableCallback);
            }
            Function1 onDiscoverableChange = (Function1) cachedDiscoverableCallback;
            composer.end(false);
            composer.startReplaceGroup(-1762873679);
            boolean showSettingsChanged = composer.changed(showSettings);
            Object cachedShowSettings = composer.rememberedValue();
            if (showSettingsChanged || cachedShowSettings == empty) {
                cachedShowSettings = new SetStateAction(showSettings, 5);
                composer.updateRememberedValue(cachedShowSettings);
            }
            composer.end(false);
            // Arguments follow ConnectionContent's order: mode, USB, Wi-Fi, error, mode callback,
            // discoverable, its change callback, onContinue, settings action.
            ConnectScreenKt.ConnectionContent(connectionMode, usbAvailableValue, wifiAvailableValue, error, onModeSelected, discoverableValue, onDiscoverableChange, this.onContinue, (Function0) cachedShowSettings, composer, 1572864);
            // Closes the group opened for this branch; the three inner groups were already closed.
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
