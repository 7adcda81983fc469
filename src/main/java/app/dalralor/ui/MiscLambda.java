/*
 * Bundles unrelated one-argument functions behind an index: semantics setters, an enter and exit
 * pair, byte and error formatting, a compare-and-set update of the SessionState camera controls,
 * starting a ControlServer listener and picking a dispatcher from a coroutine context element.
 * Every branch casts its argument to the type it needs, so a wrong type fails with
 * ClassCastException. Any throwable, checked or not, leaves invoke through rethrowUnchecked.
 */
package app.dalralor.ui;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;

import streaming.AcceptLoopKt;
import app.dalralor.background.CameraControls;
import app.dalralor.background.ControlServer;
import app.dalralor.background.SessionState;
import app.dalralor.background.StreamState;

import v.Z_2;

public final class MiscLambda implements Function1 {
    /**
     * Fixed at construction; 8 is the highest explicit case, and any other value reaches the
     * dispatcher branch.
     */
    public final int index;

    public MiscLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (index) {
                case 0: {
                    D0.h_2 semantics = (D0.h_2) arg;
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    KProperty[] properties = D0.r.a;
                    D0.s_2 key = D0.p_2.h;
                    Unit unit = Unit.INSTANCE;
                    // Branches 0 and 1 both store Unit under the key D0.p_2.h on the receiver.
                    semantics.g(key, unit);
                    return unit;
                }
                case 1: {
                    D0.h_2 semantics = (D0.h_2) arg;
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    KProperty[] properties = D0.r.a;
                    D0.s_2 key = D0.p_2.h;
                    Unit unit = Unit.INSTANCE;
                    semantics.g(key, unit);
                    return unit;
                }
                case 2: {
                    // Only checks the receiver for null; nothing is set on it.
                    Intrinsics.checkNotNullParameter((D0.h_2) arg, "$this$clearAndSetSemantics");
                    return Unit.INSTANCE;
                }
                case 3: {
                    Intrinsics.checkNotNullParameter((u.o_2) arg, "$this$AnimatedContent");
                    u.F_2 enter = u.B_2.a(v.d_2.h(180, 6, null));
                    Z_2 spec = v.d_2.h(120, 6, null);
                    u.G_2 exit = new u.G_2(new u.N_2(new u.H_2(spec), null, null, 62));
                    // Returns a u.v_2 built from an enter value based on v.d_2.h(180, 6, null) and
                    // an exit value based on v.d_2.h(120, 6, null).
                    return new u.v_2(enter, exit);
                }
                case 4: {
                    // Formats one byte as two lowercase hex digits, taking a negative Byte as
                    // unsigned, so 10 gives 0a and -1 gives ff.
                    return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) arg}, 1));
                }
                case 5: {
                    Throwable it = (Throwable) arg;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Returns the cause as is, which is null for a throwable without one.
                    return it.getCause();
                }
                case 6: {
                    Throwable error = (Throwable) arg;
                    Intrinsics.checkNotNullParameter(error, "it");
                    String message = error.getMessage();
                    if (message == null) {
                        message = "";
                    }
                    int length = message.length();
                    // Caps the text at 512 characters: a 600-character message yields its first
                    // 512, a 20-character one stays whole, and a null message becomes an empty
                    // string.
                    int end = 512;
                    if (512 > length) {
                        end = length;
                    }
                    String substring = message.substring(0, end);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    return substring;
                }
                case 7: {
                    CameraControls knownControls = (CameraControls) arg;
                    MutableStateFlow stateFlow = SessionState.state;
                    // This is a compare-and-set retry loop. The state is reread and rebuilt until
                    // stateFlow.compareAndSet accepts the exact value read, so a concurrent update is
                    // never overwritten.
                    while (true) {
                        Object value = stateFlow.getValue();
                        StreamState streamState = (StreamState) value;
                        CameraControls cameraControls = streamState.cameraControls;
                        StreamState newState = streamState;
                        if (!Intrinsics.areEqual(cameraControls, knownControls)) {
                            // When the controls differ, the copy carries cameraRevision + 1 and
                            // the new controls, so revision 4 becomes 5; when they are equal, the
                            // same state object is written back and the revision is unchanged.
                            newState = StreamState.copyState$default(newState, false, false, null, null, null, null, newState.cameraRevision + 1, false, knownControls, null, null, 0, 0, null, 0, 0, false, false, false, false, false, null, 67107583);
                        }
                        if (stateFlow.compareAndSet(value, newState)) {
                            break;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    // Binds the listening socket and launches the accept loop.
                    ControlServer controlServer = (ControlServer) arg;
                    // Holding controlServer.lock across the checks, the bind and the assignment
                    // stops two callers from both seeing serverSocket as null and starting two
                    // listeners.
                    synchronized (controlServer.lock) {
                        if (controlServer.closed) {
                            throw new IllegalStateException("Server is closed; create a new listener");
                        }
                        if (controlServer.serverSocket != null) {
                            throw new IllegalStateException("Server is already running");
                        }
                        ServerSocket serverSocket = new ServerSocket();
                        try {
                            // Address reuse is set before bind, where it takes effect; the bind
                            // then uses the resolved bindAddress, the port and a backlog of 16.
                            serverSocket.setReuseAddress(true);
                            serverSocket.bind(new InetSocketAddress(InetAddress.getByName(controlServer.bindAddress), controlServer.port), 16);
                        } catch (Exception e) {
                            // On a bind or address lookup failure the unbound socket is closed and
                            // the error propagates, leaving serverSocket null so a later call may
                            // try again.
                            serverSocket.close();
                            throw e;
                        }
                        controlServer.serverSocket = serverSocket;
                        // The accept loop starts only after serverSocket is assigned, inside the
                        // same lock, and its Job is kept in acceptJob.
                        controlServer.acceptJob = BuildersKt.launch(controlServer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AcceptLoopKt(serverSocket, controlServer, null));
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    CoroutineContext.Element element = (CoroutineContext.Element) arg;
                    // Returns the element only when it is a CoroutineDispatcher, otherwise null.
                    return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
                }
            }
        } catch (Throwable thrown) {
            // Passes the original throwable on unchanged, such as an IOException from bind.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (such as socket I/O errors) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown and the method
        // never returns normally.
        throw (T) thrown;
    }
}
