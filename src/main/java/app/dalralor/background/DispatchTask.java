/*
 * Runs a deferred action and reports its outcome through shared objects: for kind 0 it invokes the
 * action in first, stores any thrown error in the holder in second, and releases the latch in
 * third on both paths, so a thread waiting on that latch can then check the holder.
 */
package app.dalralor.background;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import java.util.concurrent.CountDownLatch;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds other than 0 fall through and do nothing.
        switch (this.kind) {
            case 0:
                Function0 action = (Function0) this.first;
                Ref.ObjectRef holder = (Ref.ObjectRef) this.second;
                CountDownLatch countDownLatch = (CountDownLatch) this.third;
                try {
                    action.invoke();
                    countDownLatch.countDown();
                    return;
                } catch (Throwable error) {
                    try {
                        holder.element = error;
                        return;
                    } finally {
                        countDownLatch.countDown();
                    }
                }
        }
    }

    public DispatchTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
