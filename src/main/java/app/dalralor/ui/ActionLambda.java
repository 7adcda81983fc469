/*
 * Dispatches a two-argument callback by kind. Kinds 0 and 1 hand the stored payload and the
 * composer argument to IoUtils.LabelText or ConnectScreenKt.ConnectTheme. Kind 2 treats both
 * arguments as integers, stores them through SessionState and may raise a notification on the
 * StreamService payload. Every path returns Unit.
 */
package app.dalralor.ui;

import app.dalralor.stream.StreamService;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.dalralor.background.SessionState;

import widgets.IoUtils;

public final class ActionLambda implements Function2 {
    /**
     * Chooses the branch in invoke; any kind other than 0, 1 or 2 does nothing and returns Unit.
     */
    public final int kind;
    /**
     * Read according to kind: a String for 0, a T.a_2 for 1 and a StreamService for 2, so a
     * mismatch fails with ClassCastException.
     */
    public final Object payload;

    public ActionLambda(int ignored, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public ActionLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                L.o_2 composer = (L.o_2) first;
                ((Integer) second).intValue();
                int updated = L.d_2.L(1);
                IoUtils.LabelText((String) payload, composer, updated);
                return unit;
            }
            case 1: {
                L.o_2 composer = (L.o_2) first;
                ((Integer) second).intValue();
                int updated = L.d_2.L(7);
                ConnectScreenKt.ConnectTheme((T.a_2) payload, composer, updated);
                return unit;
            }
            case 2: {
                int firstValue = ((Integer) first).intValue();
                int secondValue = ((Integer) second).intValue();
                SessionState.INSTANCE.setDimensions(firstValue, secondValue);
                StreamService streamService = (StreamService) payload;
                // Dimensions are stored on every call, but the notification appears only when
                // compareAndSet(false, true) succeeds, so while isStarting stays true later calls
                // only update dimensions.
                if (streamService.isStarting.compareAndSet(false, true)) {
                    streamService.showNotification("Webcam connected");
                }
                return unit;
            }
        }
        // Other kinds were a kotlinx flow check that R8 merged in here; the app makes none.
        return unit;
    }
}
