/*
 * Keeps the processor and frame of a ResourceOpener.open call in fields between suspensions. On
 * resume, invokeSuspend stores the result, sets the top bit of stateFlags and calls owner.open
 * with null and this frame.
 */
package app.dalralor.background;

import discovery.LocalEndpoint;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public ResourceOpener processor;
    public LocalEndpoint frame;

    public final ResourceOpener owner;
    public int stateFlags;
    public Object result;

    public ProcessContinuation(final ResourceOpener owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateFlags |= Integer.MIN_VALUE;
        return owner.open(null, this);
    }
}
