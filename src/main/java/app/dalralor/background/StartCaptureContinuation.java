package app.dalralor.background;

import app.dalralor.stream.StreamService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Suspended state of StreamService.startCamera. */
public final class StartCaptureContinuation extends ContinuationImpl {
    public StreamService L$0;
    public kotlin.jvm.internal.Ref.ObjectRef L$1;
    public CameraStreamer L$2;
    public Object L$3;
    public long J$0;
    public Object result;
    public int label;
    public final StreamService service;

    public StartCaptureContinuation(StreamService service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the result and sets the top bit of label, leaving the lower bits unchanged,
        // before passing this object back into startCamera.
        this.label |= Integer.MIN_VALUE;
        return this.service.startCamera(this);
    }
}
