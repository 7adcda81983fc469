package app.dalralor.background;

import app.dalralor.settings.ConnectionMode;
import app.dalralor.stream.StreamService;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.sync.Mutex;

/* Three callbacks sharing one class; $r8$classId selects which one runs. */
public final class StatusCallback implements Function1 {
    public final int $r8$classId;
    public final Object $receiver;
    public final Object $this_serviceLifecycle;

    public StatusCallback(int classId, Object receiver, Object serviceLifecycle) {
        this.$r8$classId = classId;
        this.$receiver = receiver;
        this.$this_serviceLifecycle = serviceLifecycle;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        String text = "Waiting for Wi-Fi";
        // Case 0 updates the status, case 1 removes a callback, and any other id calls d(null).
        // Each case casts both fields to its own types.
        switch ($r8$classId) {
            case 0: {
                // Text priority: any failure shows the reopening text, otherwise USB shows the
                // tethering text, otherwise the Wi-Fi text stays.
                Exception failure = (Exception) obj;
                if (failure != null) {
                    text = "Reopening connection…";
                } else if (((ConnectionMode) $receiver) == ConnectionMode.USB) {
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
                ((StreamService) this.$this_serviceLifecycle).showNotification(text);
                return unit;
            }
            case 1:
                ((V2.d_2) $receiver).g.removeCallbacks((V0.o_2) this.$this_serviceLifecycle);
                return unit;
            default:
                ((Mutex) $receiver).unlock(null);
                return unit;
        }
    }
}
