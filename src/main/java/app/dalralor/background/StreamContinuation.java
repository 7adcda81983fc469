package app.dalralor.background;

import app.dalralor.stream.StreamService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Suspended state of StreamService.storeReference. */
public final class StreamContinuation extends ContinuationImpl {
    public StreamService L$0;
    public String L$1;
    public Object result;
    public int label;
    public final StreamService service;

    public StreamContinuation(StreamService streamService, Continuation completion) {
        super(completion);
        this.service = streamService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the result and sets the top bit of label, leaving the lower bits unchanged,
        // before passing this object back into storeReference.
        this.label |= Integer.MIN_VALUE;
        return this.service.storeReference(null, null, 0L, null, this);
    }
}
