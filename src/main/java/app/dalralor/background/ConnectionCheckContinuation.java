/*
 * Keeps a paused handleBackground call: two ControlServer slots, two Socket slots, the latest
 * result, a label and the owning server. On resumption it hands itself back to that server's
 * handleBackground.
 */
package app.dalralor.background;

import java.net.Socket;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Suspended state of ControlServer.handleBackground. */
public final class ConnectionCheckContinuation extends ContinuationImpl {
    public ControlServer L$0;
    public Socket L$1;
    public ControlServer L$2;
    public Socket L$3;
    public Object result;
    public int label;
    public final ControlServer owner;

    public ConnectionCheckContinuation(ControlServer controlServer, Continuation completion) {
        super(completion);
        this.owner = controlServer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is set and the lower bits are kept as they were.
        this.label |= Integer.MIN_VALUE;
        // Every argument except this continuation is null or false.
        return this.owner.handleBackground(null, null, null, null, null, false, this);
    }
}
