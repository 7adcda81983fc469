/*
 * Keeps the service, mode and count of a StreamService.watchLoop call in fields between
 * suspensions. On resume, invokeSuspend stores the result, sets the top bit of stateFlags and
 * calls owner.watchLoop with null, 0 and this frame.
 */
package app.dalralor.background;

import app.dalralor.stream.StreamService;

import app.dalralor.settings.ConnectionMode;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamStateContinuation extends ContinuationImpl {
    public StreamService service;
    public ConnectionMode mode;
    public int count;

    public final StreamService owner;
    public int stateFlags;
    public Object result;

    public StreamStateContinuation(final StreamService owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateFlags |= Integer.MIN_VALUE;
        return owner.watchLoop(null, 0, this);
    }
}
