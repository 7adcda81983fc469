/*
 * Process-wide holder for the live stream state. A single MutableStateFlow of StreamState, exposed
 * read-only as stateFlow, is updated by static setters that each copy the current value with some
 * fields changed, while reset replaces it outright. The class also reads and writes the "dalralor"
 * SharedPreferences for the network announce switch, a six-digit pairing code and a discovery
 * UUID. appContext must be assigned before any of those preference methods run, or they throw
 * UninitializedPropertyAccessException.
 */
package app.dalralor.background;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.Result;
import kotlin.ResultKt;

public final class SessionState {
    public static final MutableStateFlow<StreamState> state;
    /**
     * Read-only view of state for observers; writes go through state itself.
     */
    public static final StateFlow<StreamState> stateFlow;
    public static Context appContext;
    /**
     * Holds an arbitrary object or null. reset clears it, and so does applyDeviceState whenever
     * the webcam is off.
     */
    public static final MutableStateFlow<Object> signal;
    public static final SessionState INSTANCE = new SessionState();
    /**
     * Thirty days in milliseconds (2,592,000,000), the age at which a stored pairing code is
     * replaced.
     */
    public static final long PAIRING_CODE_TTL_MILLIS = TimeUnit.DAYS.toMillis(30L);

    static {
        // This is the same initial value reset builds, so a reset returns the flow to its startup
        // state.
        StreamState streamState = new StreamState(null, null, null, null, null, 0, null, 67108863);
        state = StateFlowKt.MutableStateFlow(streamState);
        stateFlow = FlowKt.asStateFlow(state);
        signal = StateFlowKt.MutableStateFlow(null);
    }

    /**
     * Every setter below uses the same loop. It re-reads the current value and rebuilds the copy
     * whenever flow.compareAndSet returns false, so each attempt starts from the latest value read.
     */
    public static void setError(String message) {
        StreamState value;
        // A null message fails here, before the flow is touched.
        Intrinsics.checkNotNullParameter(message, "message");
        MutableStateFlow flow = state;
        do {
            value = (StreamState) flow.getValue();
        } while (!flow.compareAndSet(value, StreamState.copyState$default(value, false, false, null, null, null, null, 0L, false, null, null, null, 0, 0, null, 0, 0, false, false, false, false, false, message, 33554428)));
    }

    public static void setFramesPerSecond(int framesPerSecond) {
        StreamState value;
        MutableStateFlow flow = state;
        do {
            value = (StreamState) flow.getValue();
        } while (!flow.compareAndSet(value, StreamState.copyState$default(value, false, false, null, null, null, null, 0L, false, null, null, null, 0, 0, null, 0, framesPerSecond, false, false, false, false, false, null, 66584575)));
    }

    public static void setBackground(PhoneBackgroundStatus background) {
        StreamState value;
        Intrinsics.checkNotNullParameter(background, "value");
        MutableStateFlow flow = state;
        do {
            value = (StreamState) flow.getValue();
        } while (!flow.compareAndSet(value, StreamState.copyState$default(value, false, false, null, null, null, null, 0L, false, null, null, background, 0, 0, null, 0, 0, false, false, false, false, false, null, 67104767)));
    }

    public static void setConnectedClients(int connectedClients) {
        StreamState value;
        MutableStateFlow flow = state;
        do {
            value = (StreamState) flow.getValue();
        } while (!flow.compareAndSet(value, StreamState.copyState$default(value, false, false, null, null, null, null, 0L, false, null, null, null, 0, 0, null, connectedClients, 0, false, false, false, false, false, null, 66846719)));
    }

    public static void setDimensions(int width, int height) {
        StreamState value;
        MutableStateFlow flow = state;
        do {
            value = (StreamState) flow.getValue();
        } while (!flow.compareAndSet(value, StreamState.copyState$default(value, true, false, null, null, null, null, 0L, false, null, null, null, width, height, null, 0, 0, false, false, false, false, false, null, 33529852)));
    }

    public static void reset() {
        // Set directly instead of through the retry loop, because the new value does not depend on
        // the old one; signal is cleared in the same call.
        StreamState value = new StreamState(null, null, null, null, null, 0, null, 67108863);
        state.setValue(value);
        signal.setValue(null);
    }

    public static void advanceSession(boolean cameraChanged) {
        StreamState value;
        MutableStateFlow flow = state;
        do {
            // The next revision is computed from the value read in the same attempt, so concurrent
            // calls never lose an increment. If two threads both read 4, one stores 5; the other's
            // compareAndSet fails, so it rereads 5 and stores 6.
            value = (StreamState) flow.getValue();
        } while (!flow.compareAndSet(value, StreamState.copyState$default(value, false, false, null, null, null, null, value.cameraRevision + 1L, cameraChanged, null, null, null, 0, 0, null, 0, 0, false, false, false, false, false, null, 67108095)));
    }

    public static void applyDeviceState(DeviceState state) {
        StreamState value;
        // Turning the webcam off clears signal before the state is updated.
        if (!state.webcam) {
            signal.setValue(null);
        }
        // The parameter named state hides the static field, so the flow has to be reached through
        // SessionState.state.
        MutableStateFlow flow = SessionState.state;
        // Camera controls in the current value are kept while the webcam is on and replaced with
        // null when it is off.
        do {
            value = (StreamState) flow.getValue();
        } while (!flow.compareAndSet(value, StreamState.copyState$default(value, false, false, null, null, null, null, 0L, false, state.webcam ? value.cameraControls : null, null, null, 0, 0, null, 0, 0, state.webcam, state.microphone, state.speaker, state.microphoneAllowed, state.cameraAllowed, null, 34601983)));
    }

    public static boolean isAnnounceOnNetwork() {
        Context context = appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }
        // Mode 0 is Context.MODE_PRIVATE. All settings here share the "dalralor" preferences file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("dalralor", Context.MODE_PRIVATE);
        // A missing key counts as true, so announcing stays on until the preference is written as
        // false.
        return sharedPreferences.getBoolean("announce_on_network", true);
    }

    public static String getOrCreatePairingCode() {
        Context context = appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("dalralor", Context.MODE_PRIVATE);
        String current = sharedPreferences.getString("pairing_code", null);
        long issuedAt = sharedPreferences.getLong("pairing_code_issued_at", 0L);
        long now = System.currentTimeMillis();
        // A stored code is reused only if it has exactly six digit characters and an issue time
        // that is positive, not in the future, and less than PAIRING_CODE_TTL_MILLIS old. A code
        // issued 10 days ago is returned, while one issued 30 days ago, or stamped after now, is
        // replaced by a new code.
        if (current != null && current.length() == 6) {
            boolean allDigits = true;
            for (int j = 0; j < current.length(); j++) {
                if (!Character.isDigit(current.charAt(j))) {
                    allDigits = false;
                    break;
                }
            }
            if (allDigits && issuedAt > 0 && issuedAt <= now && now - issuedAt < PAIRING_CODE_TTL_MILLIS) {
                return current;
            }
        }
        // nextInt(1000000) yields 0 through 999999, so the number has one to six digits.
        String random = String.valueOf(new SecureRandom().nextInt(1000000));
        CharSequence padded;
        // Only values of 100000 and up already have six digits; 4217, for example, gets two
        // leading zeros and becomes 004217.
        if (random.length() >= 6) {
            padded = random.subSequence(0, random.length());
        } else {
            // Left-pad with zeros to six digits
            StringBuilder builder = new StringBuilder(6);
            for (int j = random.length(); j < 6; j++) {
                builder.append('0');
            }
            builder.append((CharSequence) random);
            padded = builder;
        }
        String generated = padded.toString();
        // apply() saves in the background while the code is returned at once. now is recorded as
        // the issue time, which starts a fresh thirty-day window.
        sharedPreferences.edit().putString("pairing_code", generated).putLong("pairing_code_issued_at", now).apply();
        return generated;
    }

    /**
     * Synchronized on the instance, so concurrent callers going through INSTANCE end up with one
     * stored ID instead of each writing their own.
     */
    public final synchronized String getOrCreateDiscoveryId() {
        String expected = null;
        Object parsed;
        Context context = appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("dalralor", Context.MODE_PRIVATE);
        String current = sharedPreferences.getString("discovery_device_id", null);
        if (current != null) {
            try {
                // Parsing and then printing gives the canonical lowercase form of the stored text.
                parsed = UUID.fromString(current).toString();
            } catch (Throwable th) {
                // A parse failure is caught here. A Result.Failure then counts as "no
                // valid ID".
                parsed = ResultKt.createFailure(th);
            }
            if (!(parsed instanceof Result.Failure)) {
                expected = (String) parsed;
            }
        }
        if (expected != null) {
            // A stored ID is kept only when it matches that canonical form ignoring case.
            // Uppercase text is therefore returned in lowercase, while text that parses but is
            // written differently, such as with shortened groups, gets replaced.
            if (expected.equalsIgnoreCase(current)) {
                return expected;
            }
        }
        // A missing, unparsable or non-canonical ID is replaced by a fresh random UUID, which is
        // saved and returned.
        String discoveryId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(discoveryId, "toString(...)");
        sharedPreferences.edit().putString("discovery_device_id", discoveryId).apply();
        return discoveryId;
    }
}
