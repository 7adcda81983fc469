/*
 * Checks the control server end to end by connecting to its own listening port and sending an HTTP
 * GET for /health. The whole check holds the owner's lifecycle mutex, so the server socket and
 * accept job cannot be swapped while it runs. It returns false at once if the socket is unbound or
 * closed, or if the accept job is missing or inactive. The client's local address is published in
 * owner.localAddress before connecting, so AcceptLoop admits it as the probe. Any exception during
 * the exchange yields false.
 */
package app.dalralor.background

import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.sync.withLock

internal class HealthCheck(private val owner: ControlServer) {
    suspend fun run(): Boolean {
        owner.lifecycle.withLock {
            val server = owner.serverSocket
            if ((server == null) || !server.isBound || server.isClosed) {
                return false
            }
            val job = owner.acceptJob
            if ((job == null) || !job.isActive) {
                return false
            }

            val healthy = runCatching {
                Socket().use { client ->
                    client.soTimeout = 750
                    // Binding to port 0 picks an ephemeral port, so the local address is known
                    // before connect.
                    client.bind(InetSocketAddress(InetAddress.getByName(owner.bindAddress), 0))
                    // Remembered so the accept loop can recognize this probe connection.
                    owner.localAddress = client.localSocketAddress as InetSocketAddress
                    client.connect(
                        InetSocketAddress(
                            InetAddress.getByName(owner.bindAddress),
                            owner.serverSocket?.localPort ?: 0,
                        ),
                        750,
                    )
                    client.getOutputStream().write(
                        "GET /health HTTP/1.1\r\nHost: localhost\r\nConnection: close\r\n\r\n".toByteArray(StandardCharsets.US_ASCII),
                    )
                    val bytes = ByteArray(4096)
                    val total = client.getInputStream().let { input ->
                        var offset = 0
                        // Reads until end of stream or 4096 bytes. The request's Connection: close
                        // header lets the reply end with the stream. With the 750 ms timeout, a
                        // stalled read throws, and the check then counts as failed.
                        while (offset < bytes.size) {
                            val count = input.read(bytes, offset, bytes.size - offset)
                            if (count < 0) {
                                break
                            }
                            offset += count
                        }
                        offset
                    }
                    val response = String(bytes, 0, total, StandardCharsets.UTF_8)
                    // Healthy only for an HTTP/1.1 200 reply that contains the dalralor service
                    // field.
                    response.startsWith("HTTP/1.1 200") &&
                        response.contains("\"service\":\"dalralor\"")
                }
            }
            // Cleared after every attempt, since runCatching has already absorbed any failure
            // above.
            owner.localAddress = null
            return healthy.getOrDefault(false)
        }
    }
}
