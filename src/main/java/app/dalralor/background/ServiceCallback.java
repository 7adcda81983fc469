package app.dalralor.background;

import androidx.lifecycle.LifecycleOwnerKt;

import app.dalralor.stream.StreamService;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Stream service callback. Mode 0 starts an update job for an integer value, mode 1 records a background
 * status, and any other mode applies a capture plan to the shared stream state.
 */
public final class ServiceCallback implements Function1 {
    public final int mode;
    public final long token;
    public final StreamService service;

    /**
     * Mode 2 selects the capture-plan branch.
     */
    public ServiceCallback(long token, StreamService service) {
        this.mode = 2;
        this.token = token;
        this.service = service;
    }

    /**
     * Mode 0 expects an Integer, mode 1 a PhoneBackgroundStatus and any other mode a CapturePlan.
     * A mismatched argument fails the cast.
     */
    public ServiceCallback(StreamService service, long token, int mode) {
        this.mode = mode;
        this.service = service;
        this.token = token;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0: {
                // A null argument fails unboxing with NullPointerException.
                int count = (Integer) value;
                StreamService streamService = this.service;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(streamService), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewerCountUpdater(streamService, this.token, count, null));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                PhoneBackgroundStatus status = (PhoneBackgroundStatus) value;
                StreamService streamService = this.service;
                // The status is merged with this callback's token before it is stored. The
                // published value is read back from the holder.
                streamService.stateHolder.applyUpdate(StreamService.offsetRevision(this.token, status));
                SessionState.setBackground(streamService.stateHolder.getState());
                return kotlin.Unit.INSTANCE;
            }
            default: {
                long token = this.token;
                StreamService streamService = this.service;
                CapturePlan capturePlan = (CapturePlan) value;
                // The plan is applied only while the token still belongs to the current session.
                if (token == streamService.sessionCounter << 32) {
                    MutableStateFlow stateFlow = SessionState.state;
                    Object copyState;
                    StreamState streamState;
                    // Repeats while stateFlow.compareAndSet rejects the pair, rereading the state on each
                    // pass. cameraRevision is bumped only when the plan actually differs, so an
                    // equal plan leaves the revision unchanged.
                    do {
                        copyState = stateFlow.getValue();
                        streamState = (StreamState) copyState;
                        if (!Intrinsics.areEqual(streamState.capturePlan, capturePlan)) {
                            streamState = StreamState.copyState$default(streamState, false, false, null, null, null, null, streamState.cameraRevision + 1L, false, null, capturePlan, null, 0, 0, null, 0, 0, false, false, false, false, false, null, 67106559);
                        }
                    } while (!stateFlow.compareAndSet(copyState, streamState));
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
