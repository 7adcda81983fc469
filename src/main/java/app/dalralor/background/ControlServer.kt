/*
 * Serves a small HTTP/1.1 control protocol over raw sockets. handleConnection reads one request
 * line and up to 64 headers, routes by path, checks the pairing code through checkPairing, and
 * answers with one response through sendError or sendJson, which close the socket as they finish.
 * Video requests stay open in serveVideo, which writes a binary header and payload for each frame
 * pulled from frameSource until the socket closes or a write fails. Across connections,
 * clientCount caps concurrent video streams at two, pairingAttempts throttles wrong codes per
 * address, and the socket sets let close and closeVideoClients shut connections from another
 * thread.
 */
package app.dalralor.background

import android.os.SystemClock
import app.dalralor.stream.StreamService
import app.dalralor.ui.DefaultValueProvider
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.StandardCharsets
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import util.MathUtils

/**
 * commandHandler applies a parsed StreamControl and returns the resulting CameraState;
 * clientCountListener receives the number of streaming video clients after each change.
 */
class ControlServer(
  @JvmField internal val bindAddress: String,
  @JvmField internal val port: Int,
  private val pairingCode: String,
  private val frameSource: FrameSource,
  private val clientCountListener: (Int) -> Any?,
  private val settingsProvider: DefaultValueProvider,
  private val streamService: DeviceController?,
  private val deviceId: String?,
  private val backgroundFeature: BackgroundProcessor?,
  private val idleCallback: () -> Any?,
  private val commandHandler: suspend (StreamControl) -> CameraState
) : AutoCloseable {

  /**
   * Cancelled by close before the listening socket is closed.
   */
  @JvmField internal var acceptJob: Job? = null
  internal val clientDispatcher = Dispatchers.IO
  /**
   * SupervisorJob keeps one failing child from cancelling its siblings; close cancels the whole
   * scope.
   */
  @JvmField internal val scope = CoroutineScope(SupervisorJob() + clientDispatcher)
  /**
   * close runs entirely under this monitor.
   */
  @JvmField internal val lock = Any()
  private val clientCount = AtomicInteger(0)
  /**
   * Failure windows keyed by client address, held to about 256 entries by checkPairing.
   */
  private val pairingAttempts = ConcurrentHashMap<InetAddress, FailureWindow>()
  @Volatile @JvmField internal var serverSocket: ServerSocket? = null
  @Volatile internal var localAddress: InetSocketAddress? = null
  /**
   * Closed and cleared by close; closeSocket removes entries that are not the active socket.
   */
  internal val sockets = ConcurrentHashMap.newKeySet<Socket>()
  internal val lifecycle = Mutex()
  internal val activeSocket = AtomicReference<Socket?>()
  /**
   * Sockets currently inside serveVideo, registered there and removed in its finally block.
   */
  private val videoSockets = ConcurrentHashMap.newKeySet<Socket>()
  /**
   * The subset of videoSockets streaming protocol 3.
   */
  internal val legacySockets = ConcurrentHashMap.newKeySet<Socket>()

  @JvmField internal var closed: Boolean = false

  /**
   * socket.use closes the socket on every return path, including each early return after an error
   * response.
   */
  suspend fun handleConnection(socket: Socket) =
    socket.use {
      val input = socket.getInputStream().buffered()
      // End of stream before any byte ends the connection without a response.
      val requestLine = input.readLine(4096) ?: return@use
      var audioUpgrade = false
      var contentLength: Long? = null
      // Set when the body length is missing, invalid, repeated or chunked.
      var chunked = false
      var headerCount = 0
      while (true) {
        // The count is checked before each read, so 64 headers are accepted and a 65th line is
        // rejected.
        if (headerCount++ >= 64) {
          sendError(socket, 400, "Too many headers")
          return@use
        }
        val line = input.readLine(8192) ?: return@use
        if (line.isEmpty()) break
        // Matches the whole line, so extra spaces around the value do not count as an upgrade.
        if (line.equals("Upgrade: dalralor-audio/1", ignoreCase = true)) {
          audioUpgrade = true
        }
        if (line.startsWith("Content-Length:", ignoreCase = true)) {
          val value = line.substringAfter(':').trim().toLongOrNull()
          // A second Content-Length sets chunked even if it repeats the same value, e.g. two lines
          // of "Content-Length: 5"; contentLength keeps the first value.
          if (contentLength != null || value == null || value < 0L) {
            chunked = true
          } else {
            contentLength = value
          }
        }
        if (line.startsWith("Transfer-Encoding:", ignoreCase = true)) {
          chunked = true
        }
      }
      // Splits on single spaces: "GET /health HTTP/1.1" gives GET, /health and HTTP/1.1; the
      // version part is not checked.
      val parts = requestLine.split(' ')
      if (parts.size < 2) {
        sendError(socket, 400, "Bad request")
        return@use
      }
      val method = parts[0]
      val uri = runCatching { URI(parts[1]) }.getOrNull()
      if (uri == null) {
        sendError(socket, 400, "Bad request")
        return@use
      }
      // An opaque URI such as "mailto:x" parses but has no path.
      val path = uri.path
      if (path == null) {
        sendError(socket, 404, "Not found")
        return@use
      }
      when (path) {
        "/audio/speaker", "/audio/microphone" -> {
          val service = streamService ?: run {
            sendError(socket, 404, "Not found")
            return@use
          }
          if (method != "GET") {
            sendError(socket, 405, "Method not allowed")
            return@use
          }
          // On failure checkPairing has already written the 401 or 429 response.
          if (!checkPairing(socket, uri)) {
            return@use
          }
          // The buffered input goes along with the socket, so bytes the buffer read past the
          // headers stay available to handleSocket.
          if (!audioUpgrade) {
            sendError(socket, 426, "Audio upgrade required")
          } else {
            (service as StreamService).handleSocket(socket, input, path == "/audio/microphone")
          }
        }
        "/video/h264" -> {
          if (method != "GET") {
            sendError(socket, 405, "Method not allowed")
            return@use
          }
          if (!checkPairing(socket, uri)) {
            return@use
          }
          // Only the exact value "4" selects protocol 4; a missing or other value streams protocol
          // 3.
          val query = parseQuery(uri.rawQuery)
          serveVideo(socket, protocol4 = query["protocol"] == "4")
        }
        "/background/image", "/background/state",
        "/background/control", "/background/session" -> {
          if (!checkPairing(socket, uri)) {
            return@use
          }
          // The pairing check comes first here; the method is checked inside handleBackground for
          // each path.
          handleBackground(socket, input, method, uri, contentLength, chunked)
        }
        "/control" -> {
          if (method != "POST") {
            sendError(socket, 405, "Method not allowed")
            return@use
          }
          if (!checkPairing(socket, uri)) {
            return@use
          }
          // A null command means a parameter was unsupported.
          val command = StreamControl.parse(parseQuery(uri.rawQuery))
          if (command == null) {
            sendError(
              socket,
              400,
              "Use supported quality, fps, camera, focus and positive zoom values"
            )
            return@use
          }
          // CameraChangeException becomes 409 with its message and IOException becomes 503; other
          // exceptions leave the method and the socket is still closed by use.
          try {
            val state = (commandHandler)(command)
            sendJson(socket, state.toJson())
          } catch (e: CameraChangeException) {
            sendError(socket, 409, e.message ?: "Camera setting is not supported")
          } catch (_: IOException) {
            sendError(socket, 503, "Camera unavailable. Start the camera and try again.")
          }
        }
        "/state" -> {
          if (method != "GET") {
            sendError(socket, 405, "Method not allowed")
            return@use
          }
          if (!checkPairing(socket, uri)) {
            return@use
          }
          val state = settingsProvider() as CameraState
          sendJson(socket, state.toJson())
        }
        "/video" -> {
          if (method != "GET") {
            sendError(socket, 405, "Method not allowed")
            return@use
          }
          if (!checkPairing(socket, uri)) {
            return@use
          }
          // Always answered with 426 once pairing passes.
          sendError(socket, 426, "Use DalraLor protocol 3 at /video/h264")
        }
        "/health" -> {
          // The only route that answers without a pairing code.
          if (method != "GET") {
            sendError(socket, 405, "Method not allowed")
            return@use
          }
          // The device ID is sent only if it parses as a UUID, and then in the form UUID.toString
          // produces.
          val id = deviceId?.let { runCatching { UUID.fromString(it).toString() }.getOrNull() }
          val deviceIdField = id?.let { ""","deviceId":"$it"""" } ?: ""
          // Reports version 4 and phoneBackground true only when a background processor is
          // present.
          sendJson(
            socket,
            """{"service":"dalralor","version":${if (backgroundFeature == null) 3 else 4},"video":["h264"],"phoneBackground":${backgroundFeature != null}$deviceIdField}"""
          )
        }
        "/devices" -> {
          val service = streamService ?: run {
            sendError(socket, 404, "Not found")
            return@use
          }
          if (method != "GET" && method != "POST") {
            sendError(socket, 405, "Method not allowed")
            return@use
          }
          if (!checkPairing(socket, uri)) {
            return@use
          }
          // A status query also records startTime.
          if (method == "GET") {
            (service as StreamService).startTime = SystemClock.elapsedRealtime()
            sendJson(socket, service.getStatus().toJson())
            return@use
          }
          val query = parseQuery(uri.rawQuery)
          // Only the exact strings "true" and "false" count; any other value gives null.
          fun flag(key: String): Boolean? = when (query[key]) {
            "true" -> true
            "false" -> false
            else -> null
          }
          val volume = query["volume"]?.toIntOrNull()
          val webcam = flag("webcam")
          val microphone = flag("microphone")
          val speaker = flag("speaker")
          // All four values are required: volume=101 or a missing speaker flag gives null and a
          // 400.
          val arguments = if (volume == null || volume !in 0..100 ||
              webcam == null || microphone == null || speaker == null
          ) null else DeviceControl(webcam, microphone, speaker, volume)
          if (arguments == null) {
            sendError(socket, 400, "Invalid device settings")
          } else {
            try {
              // Dispatchers.Main.immediate runs the change on the main thread, skipping a
              // re-dispatch when already there.
              val status = withContext(Dispatchers.Main.immediate) {
                StartStreamingCoroutine(service as StreamService, arguments).run()
              }
              sendJson(socket, status.toJson())
            } catch (_: IOException) {
              sendError(socket, 409, "Allow access on the phone and reopen the connection")
            }
          }
        }
        else -> sendError(socket, 404, "Not found")
      }
    }

  /**
   * Allows five wrong codes per address within 60 seconds of the first. Failures at t=0 to t=4 s
   * leave attempts=5 started at 0, so a request at t=30 s gets 429 even with the right code, while
   * one at t=61 s drops the expired entry and is checked again.
   */
  private fun checkPairing(socket: Socket, uri: URI): Boolean {
    val address: InetAddress = socket.inetAddress
    val now = System.currentTimeMillis()
    val attempts = pairingAttempts[address]
    if (attempts != null) {
      if (now - attempts.startedAtMillis > 60_000L) {
        // remove(key, value) drops the entry only if another thread has not replaced it meanwhile.
        pairingAttempts.remove(address, attempts)
      } else if (attempts.attempts >= 5) {
        sendError(socket, 429, "Too many pairing attempts. Wait one minute.")
        return false
      }
    }
    // A missing code compares null with pairingCode and counts as a failure.
    if (parseQuery(uri.rawQuery)["code"] != pairingCode) {
      val time = System.currentTimeMillis()
      // Keep the failure table bounded by dropping expired entries first.
      if (pairingAttempts.size >= 256) {
        pairingAttempts.entries.removeIf { time - it.value.startedAtMillis > 60_000L }
        // When 256 addresses are still inside their windows, a new address is refused without
        // being tracked.
        if (pairingAttempts.size >= 256 && !pairingAttempts.containsKey(address)) {
          sendError(socket, 401, "Pairing code required")
          return false
        }
      }
      // compute updates the entry atomically: it starts a fresh window when none exists or the old
      // one expired, otherwise adds one attempt and keeps the start time.
      pairingAttempts.compute(address) { _, current ->
        if (current == null || time - current.startedAtMillis > 60_000L) {
          FailureWindow(1, time)
        } else {
          FailureWindow(current.attempts + 1, current.startedAtMillis)
        }
      }
      sendError(socket, 401, "Pairing code required")
      return false
    }
    // A correct code clears the address's failure history.
    pairingAttempts.remove(address)
    return true
  }

  /**
   * Method checks run per path inside; an IOException from any step below becomes a 409 carrying
   * its message.
   */
  suspend fun handleBackground(
    socket: Socket,
    input: BufferedInputStream,
    method: String,
    uri: URI,
    contentLength: Long?,
    chunked: Boolean
  ) {
    val feature = backgroundFeature ?: run {
      sendError(socket, 404, "Update the Android app to use phone background processing")
      return
    }
    val query = parseQuery(uri.rawQuery)
    try {
      // Every route except image upload needs an empty body; a missing Content-Length counts as
      // zero.
      if (uri.path != "/background/image" && (chunked || (contentLength ?: 0L) != 0L)) {
        sendError(socket, 400, "Background controls use the query and an empty body")
        return
      }
      val session = MathUtils.sessionId(query["session"].orEmpty())
      when (uri.path) {
        "/background/image" -> {
          if (method != "POST") {
            sendError(socket, 405, "Method not allowed")
            return
          }
          val length = contentLength
          // Accepts 1 to 20 * 1024 * 1024 = 20,971,520 bytes with a declared length.
          if (chunked || length == null || length < 1L || length > 20L * 1024 * 1024) {
            sendError(
              socket,
              400,
              "Use a bounded Content-Length of at most 20 MiB; chunked uploads are unavailable"
            )
            return
          }
          val sha256 = query["sha256"].orEmpty()
          if (!MathUtils.isSha256Hex(sha256)) {
            sendError(socket, 400, "Use the image SHA-256 in lowercase hexadecimal")
            return
          }
          (feature as StreamService).storeReference(session, sha256, length, input)
          sendJson(socket, """{"stored":true}""")
        }
        "/background/state" -> if (method == "GET") {
          sendJson(socket, (feature as StreamService).stateHolder.touch(session).toJson())
        } else {
          sendError(socket, 405, "Method not allowed")
        }
        "/background/control" -> {
          if (method != "POST") {
            sendError(socket, 405, "Method not allowed")
            return
          }
          if ((contentLength ?: 0L) != 0L || chunked) {
            sendError(socket, 400, "Background controls use the query and an empty body")
            return
          }
          // Any other value, including a missing one, becomes a 409 through the catch below.
          val enabled = when (query["enabled"]) {
            "true" -> true
            "false" -> false
            else -> {
              throw IOException("Specify enabled true or false")
            }
          }
          val asset = query["asset"]?.takeIf { it.isNotEmpty() }
          // Missing or unparsable numbers fall back to 0 for the token and revision, NaN for zoom
          // and focus, and -1 for rotation; an empty asset becomes null.
          val request = PhoneBackgroundRequest(
            session,
            query["sessionToken"]?.toLongOrNull() ?: 0L,
            query["revision"]?.toLongOrNull() ?: 0L,
              enabled,
            asset,
            query["zoom"]?.toDoubleOrNull() ?: Double.NaN,
            query["focusX"]?.toDoubleOrNull() ?: Double.NaN,
            query["focusY"]?.toDoubleOrNull() ?: Double.NaN,
            query["rotation"]?.toIntOrNull() ?: -1
          )
          MathUtils.validate(request)
          val status = withContext(Dispatchers.Main.immediate) {
            BackgroundChanger(feature as StreamService, request).execute()
          }
          sendJson(socket, status.toJson())
        }
        "/background/session" -> if (method == "POST") {
          val status = withContext(Dispatchers.Main.immediate) {
            LoadCameraPreset(feature as StreamService, session)()
          }
          sendJson(socket, status.toJson())
        } else {
          sendError(socket, 405, "Method not allowed")
        }
      }
    } catch (e: IOException) {
      sendError(socket, 409, e.message ?: "Background request could not be applied")
    }
  }

  /**
   * Reads byte by byte and drops every carriage return, so CR bytes do not count toward max. A
   * line feed ends the line; end of stream returns the partial line, or null if nothing was read.
   * Reaching max bytes without a line feed throws.
   */
  private fun BufferedInputStream.readLine(max: Int): String? {
    val bytes = ArrayList<Byte>(128)
    while (bytes.size < max) {
      val value = read()
      when (value) {
        -1 -> return if (bytes.isEmpty()) null else bytes.toAsciiString()
        '\n'.code -> return bytes.toAsciiString()
        '\r'.code -> {}
        else -> bytes.add(value.toByte())
      }
    }
    throw IOException("Request line exceeds the allowed size")
  }

  private fun ArrayList<Byte>.toAsciiString() = String(toByteArray(), Charsets.US_ASCII)

  /**
   * Values are not percent-decoded and pairs without '=' are dropped. "a=1&b&a=2" gives {a=2},
   * since toMap keeps the last duplicate, and "x=a=b" maps x to "a=b" because of the split limit.
   */
  private fun parseQuery(query: String?): Map<String, String> =
    query.orEmpty().split('&').mapNotNull {
      val pair = it.split('=', limit = 2)
      if (pair.size == 2) {
        pair[0] to pair[1]
      } else {
        null
      }
    }.toMap()

  /**
   * Codes outside the table get an empty reason phrase.
   */
  private fun sendError(socket: Socket, code: Int, message: String) {
    val reason = when (code) {
      400 -> "Bad Request"
      401 -> "Unauthorized"
      404 -> "Not Found"
      405 -> "Method Not Allowed"
      409 -> "Conflict"
      426 -> "Upgrade Required"
      429 -> "Too Many Requests"
      503 -> "Service Unavailable"
      else -> ""
    }
    val body = message.toByteArray(StandardCharsets.UTF_8)
    val head = "HTTP/1.1 $code $reason\r\n" +
      "Content-Type: text/plain; charset=utf-8\r\n" +
      "Content-Length: ${body.size}\r\n" +
      "Connection: close\r\n" +
      "\r\n"
    // Closing a socket's output stream closes the socket, so each connection carries a single
    // response.
    socket.getOutputStream().use { output ->
      output.write(head.toByteArray(StandardCharsets.US_ASCII))
      output.write(body)
    }
  }

  private fun sendJson(socket: Socket, json: String) {
    val body = json.toByteArray(StandardCharsets.UTF_8)
    val head = "HTTP/1.1 200 OK\r\n" +
      "Content-Type: application/json\r\n" +
      "Content-Length: ${body.size}\r\n" +
      "Connection: close\r\n" +
      "\r\n"
    socket.getOutputStream().use { output ->
      output.write(head.toByteArray(StandardCharsets.US_ASCII))
      output.write(body)
    }
  }

  /**
   * Frames with the background enabled cannot be sent as protocol 3; the exception ends the stream
   * in serveVideo.
   */
  private fun writeFrame(output: BufferedOutputStream, frame: Frame, protocol4: Boolean) {
    if (!protocol4 && frame.background.enabled) {
      throw IOException("Phone background requires protocol 4")
    }
    // Protocol 4 extends the 40-byte protocol 3 header with three background fields.
    val headerSize = if (protocol4) 64 else 40
    val background = frame.background
    // Bits 4, 8 and 16 are added only for protocol 4; the frame's own flags pass through
    // unchanged.
    val flags = (if (protocol4 && background.enabled) 4 else 0) or frame.flags or
      (if (protocol4 && background.composed) 8 else 0) or
      (if (protocol4 && background.safe) 16 else 0)
    // Little-endian layout: magic 4 bytes, version 2, header size 2, flags 4, payload size 4,
    // sequence 8, capture time 8, width, height, rotation and padding 2 each, totalling 40; the
    // three protocol 4 longs add 24 for 64.
    val header = ByteBuffer.allocate(headerSize).order(ByteOrder.LITTLE_ENDIAN)
      .putInt(860242775)
      .putShort((if (!protocol4) 3 else 4).toShort())
      .putShort(headerSize.toShort())
      .putInt(flags)
    val payload = frame.payload
    header.putInt(payload.size)
      .putLong(frame.sequence)
      .putLong(frame.capturedAtNanos)
      .putShort(frame.width.toShort())
      .putShort(frame.height.toShort())
      .putShort(frame.rotationDegrees.toShort())
      .putShort(0)
    if (protocol4) {
      header.putLong(background.sessionToken).putLong(background.revision).putLong(background.captureGeneration)
    }
    output.write(header.array())
    output.write(payload)
  }

  /**
   * Streams one client until its socket closes or any write fails; every exit removes the socket
   * from the sets and lowers the count.
   */
  private fun serveVideo(socket: Socket, protocol4: Boolean) {
    if (!protocol4 && backgroundFeature != null &&
      (backgroundFeature as StreamService).stateHolder.getState().enabled
    ) {
      sendError(socket, 409, "Phone background requires DalraLor video protocol 4")
      return
    }
    // Registered before the checks so closeVideoClients can reach it; each rejection below removes
    // it again.
    videoSockets.add(socket)
    if (!protocol4) legacySockets.add(socket)
    streamService?.let { service ->
      (service as StreamService).startTime = SystemClock.elapsedRealtime()
      if (!service.getStatus().webcam) {
        videoSockets.remove(socket)
        legacySockets.remove(socket)
        sendError(socket, 409, "Webcam is off")
        return
      }
    }
    // Incrementing before the check makes concurrent requests race fairly: with two streams
    // running, a third raises the count to 3, is refused and decrements back to 2.
    if (clientCount.incrementAndGet() > 2) {
      videoSockets.remove(socket)
      legacySockets.remove(socket)
      clientCount.decrementAndGet()
      sendError(socket, 503, "DalraLor is already in use")
      return
    }
    clientCountListener(clientCount.get())
    try {
      val output = socket.getOutputStream().buffered(256 * 1024)
      output.write(
        (
          "HTTP/1.1 200 OK\r\n" +
            "Cache-Control: no-store, no-cache\r\n" +
            "Connection: close\r\n" +
            "Content-Type: application/x-dalralor-h264\r\n" +
            "X-DalraLor-Protocol: ${if (protocol4) 4 else 3}\r\n" +
            "\r\n"
          ).toByteArray(Charsets.US_ASCII)
      )
      output.flush()
      // The configuration frame and latest key frame go first so a client can start decoding at
      // once.
      val bootstrap = frameSource.bootstrap()
      var lastSequence = 0L
      var waitingForKey: Boolean
      bootstrap.configuration?.let {
        writeFrame(output, it, protocol4)
        lastSequence = it.sequence
      }
      // A key frame no newer than the configuration frame is skipped.
      bootstrap.keyFrame?.takeIf { candidate ->
        candidate.sequence > lastSequence
      }?.let {
        writeFrame(output, it, protocol4)
        lastSequence = it.sequence
      }
      output.flush()
      waitingForKey = bootstrap.keyFrame == null
      while (!socket.isClosed) {
        var frame: Frame? = null
        // Polls until a frame arrives or the socket closes.
        while (!socket.isClosed && frame == null) {
          frame = frameSource.nextFrame(lastSequence)
        }
        val next = frame ?: break
        // With lastSequence 0 the first frame counts as contiguous; lastSequence 41 followed by 43
        // is a gap.
        val contiguous = lastSequence == 0L || next.sequence == lastSequence + 1
        // Flag bit 1 marks a configuration frame, bit 2 a key frame.
        val configuration = next.flags and 1 != 0
        // Configuration frames are always sent and make the stream wait for the next key frame.
        if (configuration) {
          writeFrame(output, next, protocol4)
          output.flush()
          lastSequence = next.sequence
          waitingForKey = true
          continue
        }
        if (!contiguous) {
          // A gap while frames were flowing and the frame is not a key frame calls idleCallback,
          // ignoring its exceptions.
          if (!waitingForKey && next.flags and 2 == 0) {
            runCatching { idleCallback() }
          }
          waitingForKey = true
        }
        // While waiting only key frames are written; skipped frames still advance lastSequence.
        if (!waitingForKey || next.flags and 2 != 0) {
          if (next.flags and 2 != 0) waitingForKey = false
          writeFrame(output, next, protocol4)
          output.flush()
        }
        lastSequence = next.sequence
      }
    } catch (_: Exception) {
    } finally {
      videoSockets.remove(socket)
      legacySockets.remove(socket)
      // coerceAtLeast keeps the listener from ever seeing a negative count.
      clientCountListener(clientCount.decrementAndGet().coerceAtLeast(0))
    }
  }

  /**
   * Stops accepting first, then closes the listening, active and tracked sockets so streaming
   * loops see isClosed, notifies any thread waiting on frameSource.lock, and finally cancels the
   * scope.
   */
  override fun close() {
    synchronized(lock) {
      closed = true
      acceptJob?.cancel()
      serverSocket?.let { runCatching { it.close() } }
      serverSocket = null
      activeSocket.getAndSet(null)?.let { runCatching { it.close() } }
      for (socket in sockets) {
        runCatching { socket.close() }
      }
      sockets.clear()
      // Wake any thread waiting for the next frame.
      synchronized(frameSource.lock) {
        (frameSource.lock as java.lang.Object).notifyAll()
      }
      scope.cancel()
    }
  }

  fun closeSocket(socket: Socket, active: Boolean) {
    if (active) {
      // compareAndSet clears the reference only if it still holds this socket.
      activeSocket.compareAndSet(socket, null)
    } else {
      sockets.remove(socket)
    }
    runCatching { socket.close() }
  }

  /**
   * Sockets are only closed here; serveVideo's finally removes them from the sets when its loop
   * exits.
   */
  fun closeVideoClients() {
    for (socket in videoSockets) {
      runCatching { socket.close() }
    }
    frameSource.reset()
  }

}
