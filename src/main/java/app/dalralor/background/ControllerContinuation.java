/*
 * Keeps the mutex and controller of a CameraStreamer.stop call in fields between suspensions. On
 * resume, invokeSuspend stores the result, sets the top bit of stateFlags and calls owner.stop
 * with this frame.
 */
package app.dalralor.background;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ControllerContinuation extends ContinuationImpl {
    public Mutex mutex;
    public CameraStreamer controller;

    public final CameraStreamer owner;
    public int stateFlags;
    public Object result;

    public ControllerContinuation(final CameraStreamer owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateFlags |= Integer.MIN_VALUE;
        return owner.stop(this);
    }
}
