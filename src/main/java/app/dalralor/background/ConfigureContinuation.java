/*
 * Keeps the state of a CameraStreamer.startSession call in fields between suspensions. On resume,
 * invokeSuspend records the result, sets the top bit of stateFlags and calls startSession again
 * with null as its first argument and this frame.
 */
package app.dalralor.background;

import android.util.Range;
import android.view.Surface;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigureContinuation extends ContinuationImpl {
    public final CameraStreamer owner;
    public int stateFlags;
    public Object result;
    public Object lock;
    public Object range;
    public Surface surface;
    public Object target;
    public Range sizeRange;
    public CameraStreamer controller;
    public int index;

    public ConfigureContinuation(final CameraStreamer owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateFlags |= Integer.MIN_VALUE;
        return owner.startSession(null, this);
    }
}
