package app.dalralor.background;

import java.io.IOException;
import java.net.Socket;

/* Suspended state of ControlServer.handleConnection. */
public final class ConnectionStartContinuation extends D2.c_2 {
    public AutoCloseable L$0;
    public Socket L$1;
    public Socket L$2;
    public Socket L$3;
    public ControlServer L$4;
    public Object result;
    public int label;
    public final ControlServer this$0;

    public ConnectionStartContinuation(ControlServer controlServer, D2.c_2 completion) {
        super(completion);
        this.this$0 = controlServer;
    }

    @Override
    public final Object i(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Stores the result and sets the top bit of label, leaving the lower bits unchanged,
        // before passing this object back into handleConnection.
        return this.this$0.handleConnection(null, this);
    }
}
