package app.dalralor.background;

import app.dalralor.settings.ConnectionMode;
import app.dalralor.stream.StreamService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Suspended state of StreamService.refreshEndpoint. */
public final class NetworkChangeContinuation extends ContinuationImpl {
    public StreamService L$0;
    public ResourceOpener L$1;
    public ConnectionMode L$2;
    public int I$0;
    public Object result;
    public int label;
    public final StreamService service;

    public NetworkChangeContinuation(StreamService service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, leaving the lower bits as they were, after storing the result
        // and before this same object goes back into refreshEndpoint.
        this.label |= Integer.MIN_VALUE;
        StreamService streamService = this.service;
        return streamService.refreshEndpoint(null, null, 0, this);
    }
}
