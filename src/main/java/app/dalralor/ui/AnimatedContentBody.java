package app.dalralor.ui;

import app.dalralor.background.StreamState;
import app.dalralor.settings.ConnectionMode;

import L.U_2;
import L.a0_2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content for the expand transition: a true target shows ConnectionScreen, and false shows
 * ConnectionContent built from the current state values.
 */
public final class AnimatedContentBody implements Function4 {
    public final a0_2 expanded;
    public final a0_2 mode;
    public final a0_2 enabled;
    public final a0_2 active;
    public final a0_2 streamState;
    public final a0_2 announceOnNetwork;
    public final Function0 onPrimaryAction;
    public final Context context;

    public AnimatedContentBody(Function0 onPrimaryAction, a0_2 expanded, a0_2 mode, a0_2 enabled, a0_2 active, a0_2 streamState, a0_2 announceOnNetwork, Context context) {
        this.onPrimaryAction = onPrimaryAction;
        this.expanded = expanded;
        this.mode = mode;
        this.enabled = enabled;
        this.active = active;
        this.streamState = streamState;
        this.announceOnNetwork = announceOnNetwork;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeObject, Object targetObject, Object composerObject, Object changedObject) {
        u.k_2 scope = (u.k_2) scopeObject;
        boolean booleanValue = ((Boolean) targetObject).booleanValue();
        L.o_2 composer = (L.o_2) composerObject;
        ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
        U_2 empty = L.k_2.a;
        a0_2 expanded = this.expanded;
        if (booleanValue) {
            // Every composer.Q call here is closed by a later composer.q(false); keep them paired
            // when adding or removing a cached callback.
            composer.Q(1184872134);
            composer.Q(-1762891889);
            Context context = this.context;
            boolean contextChanged = composer.h(context);
            Object cachedAction = composer.H();
            // Each callback is rebuilt only when its key changed or the slot still holds L.k_2.a;
            // otherwise the stored instance is reused.
            if (contextChanged || cachedAction == empty) {
                cachedAction = new LinkActions(context, 9);
                composer.Y(cachedAction);
            }
            Function0 contextAction = (Function0) cachedAction;
            composer.q(false);
            composer.Q(-1762890351);
            boolean expandedChanged = composer.f(expanded);
            Object cachedExpand = composer.H();
            if (expandedChanged || cachedExpand == empty) {
                // Both expand actions set expanded to true: id 4 here, id 5 below.
                cachedExpand = new SetStateAction(expanded, 4);
                composer.Y(cachedExpand);
            }
            composer.q(false);
            ConnectScreenKt.ConnectionScreen(contextAction, (Function0) cachedExpand, composer, 0);
            composer.q(false);
        } else {
            composer.Q(1185045889);
            int flags = ConnectScreenKt.defaultFlags;
            a0_2 mode = this.mode;
            ConnectionMode connectionMode = (ConnectionMode) mode.getValue();
            boolean enabledValue = ((Boolean) this.enabled.getValue()).booleanValue();
            boolean activeValue = ((Boolean) this.active.getValue()).booleanValue();
            String label = ((StreamState) this.streamState.getValue()).error;
            composer.Q(-1762881045);
            boolean modeChanged = composer.f(mode);
            Object cachedModeCallback = composer.H();
            if (modeChanged || cachedModeCallback == empty) {
                cachedModeCallback = new StateUpdateCallback(mode, 0);
                composer.Y(cachedModeCallback);
            }
            Function1 onModeChange = (Function1) cachedModeCallback;
            composer.q(false);
            a0_2 announceOnNetwork = this.announceOnNetwork;
            boolean announce = ((Boolean) announceOnNetwork.getValue()).booleanValue();
            composer.Q(-1762878057);
            Object cachedAnnounceCallback = composer.H();
            // No key check: the first StateUpdateCallback stays cached even if a different
            // announceOnNetwork state is passed later.
            if (cachedAnnounceCallback == empty) {
                cachedAnnounceCallback = new StateUpdateCallback(announceOnNetwork, 1);
                composer.Y(cachedAnnounceCallback);
            }
            Function1 onAnnounceChange = (Function1) cachedAnnounceCallback;
            composer.q(false);
            composer.Q(-1762873679);
            boolean expandedChanged = composer.f(expanded);
            Object cachedExpand = composer.H();
            if (expandedChanged || cachedExpand == empty) {
                cachedExpand = new SetStateAction(expanded, 5);
                composer.Y(cachedExpand);
            }
            composer.q(false);
            // 1572864 goes in unchanged here, whereas ConnectionPanel passes 1572865 for the same
            // call.
            ConnectScreenKt.ConnectionContent(connectionMode, enabledValue, activeValue, label, onModeChange, announce, onAnnounceChange, this.onPrimaryAction, (Function0) cachedExpand, composer, 1572864);
            composer.q(false);
        }
        return Unit.INSTANCE;
    }
}
