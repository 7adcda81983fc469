/*
 * Accepts TCP connections on the server socket until the calling scope is cancelled or the socket
 * closes, and runs each accepted client on the server's client dispatcher. Each socket is checked
 * and registered while holding server.lock, so the admission decision and the change to the socket
 * collections happen as one step. A connection coming from the address the health probe recorded
 * replaces the previous probe socket in activeSocket and does not count toward the limit of 8
 * regular sockets. SocketCloser is attached to each handler job's completion.
 */
package app.dalralor.background

import java.io.IOException
import java.net.ServerSocket
import java.net.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class AcceptLoop(
    private val serverSocket: ServerSocket,
    private val server: ControlServer,
) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive && !serverSocket.isClosed) {
            val socket: Socket
            try {
                socket = serverSocket.accept()
            } catch (e: IOException) {
                // An accept failure after the socket was closed ends the loop; other accept errors
                // are retried after a 100 ms pause so a repeating error does not spin.
                if (serverSocket.isClosed) {
                    return
                }
                delay(100)
                continue
            }
            // Checks and registration for each new socket run under the server's lock.
            synchronized(server.lock) {
                dispatch(socket)
            }
        }
    }

    private fun dispatch(socket: Socket) {
        // A connection from the health probe's own address is the probe itself.
        val probe = socket.remoteSocketAddress == server.localAddress
        val currentServer = server.serverSocket
        // Admission needs an open, live server, and non-probe clients also need room; with 8
        // regular sockets registered, a ninth non-probe connection is closed at once.
        val accepted = !server.closed &&
            currentServer != null &&
            !currentServer.isClosed &&
            server.scope.isActive &&
            (probe || server.sockets.size < 8)
        if (accepted) {
            if (probe) {
                // The newest probe socket takes the slot, and the displaced one is closed with any
                // close error ignored.
                server.activeSocket.getAndSet(socket)?.let { previous ->
                    runCatching {
                        previous.close()
                    }
                }
            } else {
                server.sockets += socket
            }
            try {
                // A 10-second read timeout stops a silent client from holding a handler
                // indefinitely.
                socket.soTimeout = 10000
                socket.tcpNoDelay = true
                server.scope.launch(server.clientDispatcher) {
                    ConnectionHandler(server, socket).run()
                }.invokeOnCompletion(SocketCloser(server, socket, probe))
            } catch (exception: IOException) {
                // A socket that fails setup after registration is closed through closeSocket with
                // the same probe flag it was registered under; non-IO throwables are rethrown
                // afterwards.
                server.closeSocket(socket, probe)
            } catch (ce: Throwable) {
                server.closeSocket(socket, probe)
                throw ce
            }
        } else {
            runCatching {
                socket.close()
            }
        }
    }
}
