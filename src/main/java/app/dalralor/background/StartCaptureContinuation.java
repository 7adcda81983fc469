package app.dalralor.background;

import app.dalralor.stream.StreamService;

import java.io.IOException;

/* Suspended state of StreamService.startCapture. */
public final class StartCaptureContinuation extends D2.c_2 {
    public StreamService L$0;
    public L2.v_2 L$1;
    public CaptureSession L$2;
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
        // before passing this object back into startCapture.
        this.label |= Integer.MIN_VALUE;
        return StreamService.startCapture(this.this$0, this);
    }
}
