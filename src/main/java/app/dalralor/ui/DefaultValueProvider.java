/*
 * Produces a fresh initial value on each call, picked by the id given at construction. Ids 0 and 2
 * to 5 give a Boolean state starting false, and id 1 a state starting at WIFI. Ids 6 and 8 give
 * the current elapsed realtime, id 7 a random positive id, and any other id the current session
 * config.
 */
package app.dalralor.ui;

import app.dalralor.background.SessionState;
import app.dalralor.settings.ConnectionMode;

import android.os.SystemClock;

import java.security.SecureRandom;

import runtime.ComposeRuntime;
import runtime.Sentinel;

import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    public final int id;

    public DefaultValueProvider(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return ComposeRuntime.mutableStateOf(Boolean.FALSE, Sentinel.structuralEquality);
            case 1:
                return ComposeRuntime.mutableStateOf(ConnectionMode.WIFI, Sentinel.structuralEquality);
            case 2:
                return ComposeRuntime.mutableStateOf(Boolean.FALSE, Sentinel.structuralEquality);
            case 3:
                return ComposeRuntime.mutableStateOf(Boolean.FALSE, Sentinel.structuralEquality);
            case 4:
                return ComposeRuntime.mutableStateOf(Boolean.FALSE, Sentinel.structuralEquality);
            case 5:
                return ComposeRuntime.mutableStateOf(Boolean.FALSE, Sentinel.structuralEquality);
            case 6:
                // elapsedRealtime counts milliseconds since boot, including deep sleep, so
                // wall-clock changes do not affect it.
                return Long.valueOf(SystemClock.elapsedRealtime());
            case 7:
                // non-negative random id, never zero
                long randomId = new SecureRandom().nextLong() & 0x7fffffffffffffffL;
                if (randomId < 1) {
                    randomId = 1;
                }
                return Long.valueOf(randomId);
            case 8:
                return Long.valueOf(SystemClock.elapsedRealtime());
            default:
                return SessionState.stateFlow.getValue().toConfig();
        }
    }
}
