/*
 * Stores two untyped arguments and replays one composable call with them when given a composer.
 * The id chosen at construction decides which call is made and how the fields are cast.
 */
package app.dalralor.ui;

import app.dalralor.background.StreamState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Dispatches by id: 0 to ConnectionScreen, 1 to ConnectionCard, any other id to DeviceStatus
 * with both fields cast to strings.
 */
public final class ComposableDispatch implements Function2 {
    public final int id;
    public final Object first;
    public final Object second;

    /**
     * Flags is accepted but not stored. The caller must match field types to id, or invoke fails
     * with ClassCastException.
     */
    public ComposableDispatch(int flags, int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes id 1 and places onClose in first and streamState in second, matching the casts in case
     * 1.
     */
    public ComposableDispatch(StreamState streamState, Function0 onClose, int flags) {
        this.id = 1;
        this.second = streamState;
        this.first = onClose;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int id = this.id;
        ((Number) changedObject).intValue();
        // The incoming changed value is only unboxed; each branch passes its own constant through
        // L.d_2.L instead.
        switch (id) {
            case 0:
                ConnectScreenKt.ConnectionScreen((Function0) this.first, (Function0) this.second, (L.o_2) composerObject, L.d_2.L(1));
                break;
            case 1:
                ConnectScreenKt.ConnectionCard((StreamState) this.second, (Function0) this.first, (L.o_2) composerObject, L.d_2.L(1));
                break;
            default:
                ConnectScreenKt.DeviceStatus((String) this.first, (String) this.second, (L.o_2) composerObject, L.d_2.L(7));
                break;
        }
        return Unit.INSTANCE;
    }
}
