package app.dalralor.ui;

import U2.a0_2;

import app.dalralor.stream.StreamService;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.dalralor.background.SessionState;

import widgets.IoUtils;

public final class ActionLambda implements Function2 {
    public final int kind;
    public final Object payload;

    /**
     * The first argument is not stored, so both constructors give the same state.
     */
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
                // The incoming flag value is dropped. A fixed L.d_2.L(1) result is passed instead,
                // and case 1 uses 7.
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
                int serviceInit = StreamService.$r8$clinit;
                // Dimensions are updated on every call.
                SessionState.INSTANCE.setDimensions(firstValue, secondValue);
                StreamService streamService = (StreamService) payload;
                // compareAndSet lets only the first call that finds the flag false show the
                // notification.
                if (streamService.isStarting.compareAndSet(false, true)) {
                    streamService.showNotification("Webcam connected");
                }
                return unit;
            }
            default: {
                // Counts context elements and checks that the emitting job descends from the collector's job.
                int count = (Integer) first;
                B2.g_2 element = (B2.g_2) second;
                B2.h_2 key = element.getKey();
                // The element under the same key is looked up in the collector's context.
                B2.g_2 collectElement = ((Y2.s_2) payload).i.q(key);
                if (key == U2.r.f) {
                    U2.S_2 collectJob = (U2.S_2) collectElement;
                    U2.S_2 emissionParent = (U2.S_2) element;
                    // Walks up parents through Z2.q scope wrappers. It stops at the collector's
                    // job, at a job that is not Z2.q, or at a missing parent.
                    while (true) {
                        U2.S_2 parent = null;
                        if (emissionParent == null) {
                            emissionParent = null;
                            break;
                        }
                        if (emissionParent == collectJob || !(emissionParent instanceof Z2.q)) {
                            break;
                        }
                        Z2.q scopeCoroutine = (Z2.q) emissionParent;
                        U2.j_2 parentHandle = (U2.j_2) a0_2.f.get(scopeCoroutine);
                        if (parentHandle != null) {
                            parent = parentHandle.getParent();
                        }
                        emissionParent = parent;
                    }
                    if (emissionParent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A job element is counted only when the collector has a job.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // Any other mismatch sets MIN_VALUE. Later increments then keep the total far
                    // from any real element count.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return Integer.valueOf(count);
            }
        }
    }
}
