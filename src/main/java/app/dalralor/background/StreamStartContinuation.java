/*
 * Keeps the session reference and ListenerHolder of a StreamService.openConnection call in fields
 * between suspensions. On resume, invokeSuspend stores the result, sets the top bit of stateFlags
 * and calls openConnection with null, null, 0, null and this frame.
 */
package app.dalralor.background;

import app.dalralor.stream.StreamService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamStartContinuation extends ContinuationImpl {
    public kotlin.jvm.internal.Ref.ObjectRef session;
    public ListenerHolder config;

    public final StreamService service;
    public int stateFlags;
    public Object result;

    public StreamStartContinuation(final StreamService service, final Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateFlags |= Integer.MIN_VALUE;
        return service.openConnection(null, null, 0, null, this);
    }
}
