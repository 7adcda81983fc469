package app.dalralor.background;

import app.dalralor.settings.ConnectionMode;
import app.dalralor.stream.StreamService;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.sync.Mutex;

/* Three callbacks sharing one class; kind selects which one runs. */
public final class StatusCallback implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public StatusCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        String text = "Waiting for Wi-Fi";
        // Case 0 updates the status, case 1 removes a callback, and any other kind unlocks a Mutex.
        // Each case casts both fields to its own types.
        switch (kind) {
            case 0: {
                // Text priority: any failure shows the reopening text, otherwise USB shows the
                // tethering text, otherwise the Wi-Fi text stays.
                Exception failure = (Exception) value;
                if (failure != null) {
                    text = "Reopening connection…";
                } else if (((ConnectionMode) first) == ConnectionMode.USB) {
                    text = "Waiting for USB tethering";
                }
                MutableStateFlow stateFlow = SessionState.state;
                Object current;
                // Retry until the status update is applied atomically.
                while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                        StreamState.copyState$default((StreamState) current, false, false, text, null, null, null, 0L,
                        false, null, null, null, 0, 0, null, 0, 0, false, false, false, false, false, null,
                        66289651))) {
                }
                ((StreamService) this.second).showNotification(text);
                return unit;
            }
            case 1:
                ((V2.d_2) first).g.removeCallbacks((V0.o_2) this.second);
                return unit;
            default:
                ((Mutex) first).unlock(null);
                return unit;
        }
    }
}
