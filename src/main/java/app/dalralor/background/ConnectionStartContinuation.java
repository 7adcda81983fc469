/*
 * Keeps a paused handleConnection call: a closeable, three sockets, a server, the latest result
 * and a label. When resumed it returns into the owner's handleConnection with itself.
 */
package app.dalralor.background;

import java.net.Socket;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Suspended state of ControlServer.handleConnection. */
public final class ConnectionStartContinuation extends ContinuationImpl {
    public AutoCloseable L$0;
    public Socket L$1;
    public Socket L$2;
    public Socket L$3;
    public ControlServer L$4;
    public Object result;
    public int label;
    public final ControlServer owner;

    public ConnectionStartContinuation(ControlServer controlServer, Continuation completion) {
        super(completion);
        this.owner = controlServer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before label is marked and the call re-enters.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The only argument besides this object is null.
        return this.owner.handleConnection(null, this);
    }
}
