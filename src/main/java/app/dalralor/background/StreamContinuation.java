package app.dalralor.background;

import app.dalralor.stream.StreamService;

import java.io.IOException;

/* Suspended state of StreamService.storeReference. */
public final class StreamContinuation extends D2.c_2 {
    public StreamService L$0;
    public String L$1;
    public Object result;
    public int label;
    public final StreamService this$0;

    public StreamContinuation(StreamService streamService, D2.c_2 completion) {
        super(completion);
        this.this$0 = streamService;
    }

    @Override
    public final Object i(Object obj) throws IOException {
        this.result = obj;
        // Stores the result and sets the top bit of label, leaving the lower bits unchanged,
        // before passing this object back into storeReference.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.storeReference(null, null, 0L, null, this);
    }
}
