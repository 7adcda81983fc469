/*
 * One-argument callback that writes its argument into the captured state, chosen by id. Id 0
 * stores a ConnectionMode. Any other id stores a Boolean and also saves it as announce_on_network
 * in the dalralor shared preferences.
 */
package app.dalralor.ui;

import app.dalralor.background.SessionState;
import app.dalralor.settings.ConnectionMode;

import L.a0_2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdateCallback implements Function1 {
    public final int id;
    public final a0_2 state;

    public StateUpdateCallback(a0_2 state, int id) {
        this.id = id;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int id = this.id;
        a0_2 state = this.state;
        switch (id) {
            case 0:
                ConnectionMode connectionMode = (ConnectionMode) value;
                // A null mode throws before the state is touched.
                Intrinsics.checkNotNullParameter(connectionMode, "it");
                state.setValue(connectionMode);
                return unit;
            default:
                Boolean announceValue = (Boolean) value;
                boolean announce = announceValue.booleanValue();
                // The state is written before appContext is checked, so an unset appContext throws
                // after the in-memory value has changed.
                state.setValue(announceValue);
                Context context = SessionState.appContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appContext");
                    throw null;
                }
                // Mode 0 is MODE_PRIVATE; apply() writes asynchronously and reports no failure.
                context.getSharedPreferences("dalralor", 0).edit().putBoolean("announce_on_network", announce).apply();
                return unit;
        }
    }
}
