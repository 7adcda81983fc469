/*
 * Closes a socket through its ControlServer when called as a Throwable callback, passing along the
 * closeSocket flag fixed at construction.
 */
package app.dalralor.background;

import java.net.Socket;

public final class SocketCloser implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final ControlServer owner;
    public final Socket socket;
    public final boolean closeSocket;

    public SocketCloser(final ControlServer owner, final Socket socket, final boolean closeSocket) {
        this.owner = owner;
        this.socket = socket;
        this.closeSocket = closeSocket;
    }

    @Override
    public final kotlin.Unit invoke(Throwable value) {
        final Throwable cause = (Throwable) value;
        // The call is the same for every cause passed in.
        this.owner.closeSocket(this.socket, this.closeSocket);
        return kotlin.Unit.INSTANCE;
    }
}
