package app.dalralor.background;

import java.io.IOException;
import java.net.Socket;

/* Suspended state of ControlServer.handleBackground. */
public final class ConnectionCheckContinuation extends D2.c_2 {
    public ControlServer L$0;
    public Socket L$1;
    public ControlServer L$2;
    public Socket L$3;
    public Object result;
    public int label;
    public final ControlServer this$0;

    public ConnectionCheckContinuation(ControlServer controlServer, D2.c_2 completion) {
        super(completion);
        this.this$0 = controlServer;
    }

    @Override
    public final Object i(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Stores the result and sets the top bit of label, leaving the lower bits unchanged,
        // before passing this object back into handleBackground.
        return this.this$0.handleBackground(null, null, null, null, null, false, this);
    }
}
