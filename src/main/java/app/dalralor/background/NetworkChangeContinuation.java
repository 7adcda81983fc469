package app.dalralor.background;

import app.dalralor.settings.ConnectionMode;
import app.dalralor.stream.StreamService;

/* Suspended state of StreamService.refreshEndpoint. */
public final class NetworkChangeContinuation extends D2.c_2 {
    public StreamService L$0;
    public ResourceOpener L$1;
    public ConnectionMode L$2;
    public int I$0;
    public Object result;
    public int label;
    public final StreamService this$0;

    public NetworkChangeContinuation(StreamService service, D2.c_2 completion) {
        super(completion);
        this.this$0 = service;
    }

    @Override
    public final Object i(Object obj) {
        this.result = obj;
        // Sets the top bit of label, leaving the lower bits as they were, after storing the result
        // and before this same object goes back into refreshEndpoint.
        this.label |= Integer.MIN_VALUE;
        StreamService streamService = this.this$0;
        return streamService.refreshEndpoint(null, null, 0, this);
    }
}
