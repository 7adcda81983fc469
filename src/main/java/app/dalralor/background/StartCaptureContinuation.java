package app.dalralor.background;

import app.dalralor.stream.StreamService;

import java.io.IOException;

/* Suspended state of StreamService.startCamera. */
public final class StartCaptureContinuation extends D2.c_2 {
    public StreamService L$0;
    public kotlin.jvm.internal.Ref.ObjectRef L$1;
    public CameraStreamer L$2;
    public Object L$3;
    public long J$0;
    public Object result;
    public int label;
    public final StreamService this$0;

    public StartCaptureContinuation(StreamService service, D2.c_2 completion) {
        super(completion);
        this.this$0 = service;
    }

    @Override
    public final Object i(Object obj) throws IOException {
        this.result = obj;
        // Stores the result and sets the top bit of label, leaving the lower bits unchanged,
        // before passing this object back into startCamera.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.startCamera(this);
    }
}
