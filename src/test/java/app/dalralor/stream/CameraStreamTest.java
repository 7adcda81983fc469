/*
 * Runs the camera side of StreamService end to end. Tests switch the webcam on through /devices,
 * open video clients on /video/h264, push encoded units into the service's encoder, and read back
 * framed units to check their headers, sequence numbers and rotation. Capture requests the service
 * sends are only recorded; a test plays the camera's reply later with answer. Both shadows keep
 * static state that setUp clears. Requests whose replies need the main looper run through
 * postLater on a separate thread.
 */
package app.dalralor.stream;

import static app.dalralor.stream.StreamServiceTest.USB_ADDRESS;
import static app.dalralor.stream.StreamServiceTest.await;
import static app.dalralor.stream.StreamServiceTest.request;
import static app.dalralor.stream.StreamServiceTest.start;
import static app.dalralor.stream.StreamServiceTest.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.impl.CameraCaptureSessionImpl;
import android.media.MediaCodec;
import android.os.Handler;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowTotalCaptureResult;
import org.robolectric.util.ReflectionHelpers;

import app.dalralor.background.CameraControls;
import app.dalralor.background.CameraStreamer;
import app.dalralor.background.FocusState;
import app.dalralor.background.RequestTag;
import app.dalralor.settings.Camera;
import phone.PhoneCameras;

/**
 * The camera jobs through the service, inside stubs/netns.sh like StreamServiceTest. The phone's
 * cameras and encoder are the stand-in PhoneCameras, driven by hand: PlatformEncoder is its encoder,
 * counting the sync frames asked for, and each test puts encoded units into the encoder (buffer
 * input, passed through unchanged) where the camera would have drawn into its input surface.
 * PlatformSession keeps the requests the capture session is given, and a test answers one as the
 * camera would: onCaptureStarted and onCaptureCompleted on the request's handler.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CameraStreamTest.PlatformEncoder.class, CameraStreamTest.PlatformSession.class})
public class CameraStreamTest {
    // Used both as the code the service starts with and as the code in every query.
    private static final String CODE = "123456";
    private ServiceController<StreamService> service;
    // Each test gets a fresh instance, so its timestamps start at 33 333 µs and rise by that
    // amount with each unit encode pushes.
    private long presentationTimeUs;

    @Implements(MediaCodec.class)
    public static class PlatformEncoder extends PhoneCameras.Encoder {
        /**
         * Static, so tests can read the count without a handle on the shadow instance; setUp
         * resets it to zero for each test.
         */
        static final AtomicInteger syncFrameRequests = new AtomicInteger();

        /** MediaCodec.setParameters(Bundle) ends here; a request for a sync frame is counted. */
        @Implementation
        @Override
        protected void setParameters(String[] keys, Object[] values) {
            // Only counts the request; the call still goes on to super, so the encoder applies
            // every parameter as before.
            if (Arrays.asList(keys).contains(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME)) {
                syncFrameRequests.incrementAndGet();
            }
            super.setParameters(keys, values);
        }
    }

    @Implements(CameraCaptureSessionImpl.class)
    public static class PlatformSession extends ShadowCameraCaptureSessionImpl {
        /**
         * A copy-on-write list lets awaitSent stream over it on the test thread while other
         * threads add requests.
         */
        static final List<Sent> sent = new CopyOnWriteArrayList<>();
        @RealObject CameraCaptureSession session;

        @Implementation
        protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
            // Nothing runs here, and the returned 1 is only a sequence id. The callback hears
            // nothing until a test calls answer with this entry.
            sent.add(new Sent(session, request, callback, handler, true));
            return 1;
        }

        @Implementation
        protected int capture(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
            sent.add(new Sent(session, request, callback, handler, false));
            return 1;
        }
    }

    static final class Sent {
        final CameraCaptureSession session;
        final CaptureRequest request;
        final CameraCaptureSession.CaptureCallback callback;
        final Handler handler;
        final boolean repeating;

        Sent(CameraCaptureSession session, CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler, boolean repeating) {
            this.session = session;
            this.request = request;
            this.callback = callback;
            this.handler = handler;
            this.repeating = repeating;
        }

        int trigger() {
            // A request with no autofocus trigger set counts as idle, so predicates can compare
            // values without checking for null.
            Integer trigger = request.get(CaptureRequest.CONTROL_AF_TRIGGER);
            return trigger == null ? CaptureRequest.CONTROL_AF_TRIGGER_IDLE : trigger;
        }

        int revision() {
            // Reads the revision from the RequestTag the service attached. This lets a test pick
            // out the repeating request built for one particular change of controls.
            return ((RequestTag) request.getTag()).revision;
        }
    }

    /** One unit as the header and payload a video client reads. */
    static final class VideoFrame {
        /**
         * Filled in by readFrame from the frame header, in the order the header carries them.
         */
        int version, headerSize, flags, width, height, rotation;
        long sequence;
        byte[] payload;
    }

    @Before
    public void setUp() {
        // Both shadows keep static state, so it is cleared here before each test.
        PlatformEncoder.syncFrameRequests.set(0);
        PlatformSession.sent.clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The back camera has continuous and triggered autofocus and zooms 1 to 4; the front one has neither.
        PhoneCameras.install(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws InterruptedException {
        if (service != null) {
            service.get().onStartCommand(new Intent("app.dalralor.action.STOP"), 0, 9);
            await(() -> !state().running && !state().listenerReady);
            service.destroy();
        }
    }

    @Test
    public void webcamOnStreamsConfigKeyAndDeltaFramesThatTurnWithTheDevice() throws Exception {
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        // The accelerometer is registered before the service starts; its events later drive the
        // rotation field of frames.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        service = start("USB", CODE);
        String off = request("GET", "/video/h264?code=" + CODE);
        // While the webcam is off, the video endpoint answers 409 with the message as its body.
        assertTrue(off, off.startsWith("HTTP/1.1 409") && off.endsWith("Webcam is off"));
        webcamOn();
        CameraStreamer camera = service.get().session;
        // Id "0" is the back camera, the one this test expects to be open.
        assertEquals("0", camera.cameraDevice.getId());

        try (Socket v3 = video("", 0); Socket v4 = video("&protocol=4", 0)) {
            // With two video clients already connected, a third request gets 503.
            String third = request("GET", "/video/h264?code=" + CODE);
            assertTrue(third, third.startsWith("HTTP/1.1 503"));
            // Config, key and delta units carry marks 1, 2 and 3, so describe can confirm that
            // each one reached the client in order.
            encode(camera.encoder, MediaCodec.BUFFER_FLAG_CODEC_CONFIG, unit(16, 1));
            encode(camera.encoder, MediaCodec.BUFFER_FLAG_KEY_FRAME, unit(900, 2));
            encode(camera.encoder, 0, unit(300, 3));
            DataInputStream in = frames(v3);
            VideoFrame config = readFrame(in), key = readFrame(in), delta = readFrame(in);
            // For protocol 3 the header is 40 bytes. Flags are 1 for config, 2 for key and 0 for
            // delta, and frames are 1280 by 720 with rotation 90 before any sensor event.
            assertEquals(Arrays.asList(3, 40, 1, 16, 1280, 720, 90), describe(config, 1));
            assertEquals(Arrays.asList(3, 40, 2, 900, 1280, 720, 90), describe(key, 2));
            assertEquals(Arrays.asList(3, 40, 0, 300, 1280, 720, 90), describe(delta, 3));
            // Sequence numbers rise by one per unit: key is config plus 1 and delta is config plus
            // 2.
            assertEquals(Arrays.asList(config.sequence + 1, config.sequence + 2), Arrays.asList(key.sequence, delta.sequence));
            // The protocol 4 client gets the same config unit, but with version 4 and a 64-byte
            // header.
            assertEquals(Arrays.asList(4, 64, 1, 16, 1280, 720, 90), describe(readFrame(frames(v4)), 1));

            // The phone turns a quarter (gravity along -x is orientation 90): back sensor 90 + 90.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[] {-9.8f, 0f, 0f}).build());
            // A new unit is needed because the rotation is carried in each frame's header; the
            // units already sent keep 90.
            encode(camera.encoder, 0, unit(300, 4));
            assertEquals(180, readFrame(in).rotation);
        }
    }

    @Test
    public void controlSwitchesTheLensRefusesBadValuesAndAnswersTheCameraMessage() throws Exception {
        service = start("USB", CODE);
        webcamOn();
        String front = post("/control?code=" + CODE + "&camera=front");
        assertTrue(front, front.startsWith("HTTP/1.1 200") && front.contains("{\"camera\":\"front\","));
        // Asking for the front lens opens camera "1".
        assertEquals("1", service.get().session.cameraDevice.getId());
        String state = request("GET", "/state?code=" + CODE);
        // /state reports the front camera, a revision equal to the service's cameraRevision, and
        // switching false once the switch is done.
        assertTrue(state, state.contains("{\"camera\":\"front\",\"revision\":" + state().cameraRevision + ",\"switching\":false,"));

        // An unknown lens name is refused with 400.
        assertTrue(post("/control?code=" + CODE + "&camera=side").startsWith("HTTP/1.1 400"));
        String focus = post("/control?code=" + CODE + "&focus=locked");
        // The front camera has no autofocus, so a focus lock is refused with 409 and the message
        // as the body.
        assertTrue(focus, focus.startsWith("HTTP/1.1 409") && focus.endsWith("This phone camera has fixed focus."));

        // The CONFIGURE intent switches back to the back lens. The switch completes
        // asynchronously, so the test waits for both the lens and the open device id.
        service.get().onStartCommand(new Intent("app.dalralor.action.CONFIGURE").putExtra("lens", "BACK"), 0, 3);
        await(() -> {
            CameraDevice device = service.get().session.cameraDevice;
            return state().lens == Camera.BACK && device != null && device.getId().equals("0");
        });
    }

    @Test
    public void focusLockAndZoomApplyWithoutARestartOnceTheCameraReportsThem() throws Exception {
        service = start("USB", CODE);
        webcamOn();
        CameraStreamer camera = service.get().session;
        CameraDevice device = camera.cameraDevice;
        try (Socket client = video("", 0)) {
            // The lock reply waits for the camera's reports, so it runs on another thread while
            // this one answers the recorded requests.
            FutureTask<String> lock = postLater("/control?code=" + CODE + "&focus=locked");
            // The service first sends a request that cancels autofocus. Its revision identifies
            // the repeating request that follows, which is answered at frame 1 as passively
            // focused.
            int revision = awaitSent(s -> s.trigger() == CaptureRequest.CONTROL_AF_TRIGGER_CANCEL).revision();
            // Continuous autofocus settles under the new request; the app then triggers the lock,
            // which the camera starts at frame 2 and reports locked.
            answer(awaitSent(s -> s.repeating && s.revision() == revision), 1, CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED, null);
            // The service then triggers the lock. Answered at frame 2 as focused and locked, this
            // lets the POST reply report focus and focusState both locked.
            answer(awaitSent(s -> s.trigger() == CaptureRequest.CONTROL_AF_TRIGGER_START), 2, CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED, null);
            String locked = reply(lock);
            assertTrue(locked, locked.startsWith("HTTP/1.1 200") && locked.contains("\"focus\":\"locked\",") && locked.contains("\"focusState\":\"locked\","));

            FutureTask<String> zoom = postLater("/control?code=" + CODE + "&zoom=2");
            // The zoom request is found by its zoom ratio of 2 and answered at frame 3 with a
            // reported ratio of 2, which the reply shows as zoom 2.0 with focus still locked.
            answer(awaitSent(s -> s.repeating && Float.valueOf(2f).equals(s.request.get(CaptureRequest.CONTROL_ZOOM_RATIO))),
                    3, CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED, 2f);
            String zoomed = reply(zoom);
            assertTrue(zoomed, zoomed.contains("\"focusState\":\"locked\",\"zoom\":2.0,"));
        }
        // The same CameraDevice and CameraStreamer are still in place, so focus and zoom changed
        // through requests on the open session.
        assertTrue("the camera was reopened", device == camera.cameraDevice && camera == service.get().session);
    }

    @Test
    public void controlsWithoutAFocusCommandHashLikeEqualControls() {
        // Two controls built from equal arguments with a null focus command must give the same
        // hash, so hashCode has to handle the null.
        assertEquals(new CameraControls(null, true, true, FocusState.UNKNOWN, 1.0, 1.0, 4.0).hashCode(),
                new CameraControls(null, true, true, FocusState.UNKNOWN, 1.0, 1.0, 4.0).hashCode());
    }

    @Test
    public void aGapMakesTheServerWaitForAKeyFrameAndAskTheEncoderForOne() throws Exception {
        service = start("USB", CODE);
        webcamOn();
        MediaCodec encoder = service.get().session.encoder;
        // A 4096-byte receive buffer keeps little data in the socket, so a client that reads
        // nothing falls behind sooner.
        try (Socket client = video("", 4096)) {
            // A client makes the camera run, and a resumed stream starts with a key frame.
            await(() -> PlatformEncoder.syncFrameRequests.get() == 1);
            client.setSoTimeout(1000);
            encode(encoder, MediaCodec.BUFFER_FLAG_CODEC_CONFIG, unit(16, 1));
            encode(encoder, MediaCodec.BUFFER_FLAG_KEY_FRAME, unit(60000, 2));
            // The client reads nothing while more units come than the 120 the store keeps and
            // the server and the sockets can hold (60 kB each, 18 MB in all): it falls behind.
            for (int i = 0; i < 300; i++) {
                // 300 units of 60 000 bytes each, about 18 MB in all.
                encode(encoder, 0, unit(60000, 3));
            }
            DataInputStream in = frames(client);
            List<VideoFrame> before = new ArrayList<>();
            // Reads until a read waits out the 1 s timeout, collecting the frames the server sent
            // before it started dropping units.
            for (VideoFrame frame; (frame = readFrame(in)) != null; ) {
                before.add(frame);
            }
            VideoFrame last = before.get(before.size() - 1);
            // The frames that arrived form one unbroken run of sequence numbers.
            assertEquals(before.get(0).sequence + before.size() - 1, last.sequence);
            // Config, key and 300 deltas make 302 units, so a shorter run means the server dropped
            // some.
            assertTrue("no frame was lost: " + before.size(), before.size() < 302);
            // After the drop, the service asks the encoder for a second sync frame.
            await(() -> PlatformEncoder.syncFrameRequests.get() == 2);

            // The encoder answers with a key frame, then goes on.
            encode(encoder, MediaCodec.BUFFER_FLAG_KEY_FRAME, unit(60000, 4));
            encode(encoder, 0, unit(100, 5));
            VideoFrame key = readFrame(in);
            assertEquals(Arrays.asList(3, 40, 2, 60000, 1280, 720, 90), describe(key, 4));
            // The sequence skips past the dropped units, so a client can see the gap.
            assertTrue(key.sequence > last.sequence + 1);
            // The delta after the key frame follows it directly, with the next sequence number.
            assertEquals(key.sequence + 1, readFrame(in).sequence);
        }
    }

    @Test
    public void aCameraDisconnectStopsTheStreamWithItsMessage() throws Exception {
        service = start("USB", CODE);
        webcamOn();
        // Disconnecting the camera stops the service and sets the error that /state and the app
        // show.
        shadowOf(cameraManager()).triggerDisconnect();
        await(() -> !state().running && "Camera disconnected. Reopen DalraLor to reconnect.".equals(state().error));
    }

    private static CameraManager cameraManager() {
        return RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
    }

    /** A request from another thread, as this one must run the main looper, which the reply needs. */
    private static FutureTask<String> postLater(String path) {
        FutureTask<String> task = new FutureTask<>(() -> request("POST", path));
        new Thread(task).start();
        return task;
    }

    private static String reply(FutureTask<String> task) throws Exception {
        // Once the request thread has finished, get returns at once and rethrows any exception
        // from the request.
        await(task::isDone);
        return task.get();
    }

    private static String post(String path) throws Exception {
        return reply(postLater(path));
    }

    /** The latest request the capture session was given that matches. */
    private static Sent awaitSent(Predicate<Sent> which) throws InterruptedException {
        // A one-element array lets the lambda hand the match out. reduce with (a, b) -> b keeps
        // the last match, and the loop repeats until one exists.
        Sent[] found = new Sent[1];
        await(() -> {
            PlatformSession.sent.stream().filter(which).reduce((a, b) -> b).ifPresent(s -> found[0] = s);
            return found[0] != null;
        });
        return found[0];
    }

    /** The camera runs the request as frame number frame and reports the autofocus state and zoom. */
    private static void answer(Sent sent, long frame, int afState, Float zoom) {
        TotalCaptureResult result = ShadowTotalCaptureResult.newTotalCaptureResult();
        shadowOf(result).set(CaptureResult.CONTROL_AF_STATE, afState);
        if (zoom != null) {
            shadowOf(result).set(CaptureResult.CONTROL_ZOOM_RATIO, zoom);
        }
        // The frame number is set on the result itself, so the result matches the frame passed to
        // onCaptureStarted.
        ReflectionHelpers.setField(result, "mFrameNumber", frame);
        // Both callbacks are posted to the handler the service gave with the request, so they run
        // there, started before completed. The timestamp is frame times 33 333 333 ns; for
        // example, frame 2 gives 66 666 666 ns.
        sent.handler.post(() -> {
            sent.callback.onCaptureStarted(sent.session, sent.request, frame * 33_333_333L, frame);
            sent.callback.onCaptureCompleted(sent.session, sent.request, result);
        });
    }

    private static void webcamOn() throws Exception {
        // Turns on only the webcam, leaving the microphone and speaker off.
        String reply = post("/devices?code=" + CODE + "&webcam=true&microphone=false&speaker=false&volume=50");
        assertTrue(reply, reply.startsWith("HTTP/1.1 200") && reply.contains("\"webcam\":true"));
    }

    /** A video client past the reply headers; receiveBuffer 0 keeps the default. */
    private static Socket video(String query, int receiveBuffer) throws IOException {
        Socket socket = new Socket();
        // The buffer size is set before connect, because the receive buffer affects the window
        // agreed when the connection opens.
        if (receiveBuffer > 0) {
            socket.setReceiveBufferSize(receiveBuffer);
        }
        socket.connect(new InetSocketAddress(USB_ADDRESS, 4747), 2000);
        socket.setSoTimeout(5000);
        socket.getOutputStream().write(("GET /video/h264?code=" + CODE + query + " HTTP/1.1\r\nHost: phone\r\n\r\n")
                .getBytes(StandardCharsets.US_ASCII));
        InputStream in = socket.getInputStream();
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        // Reads byte by byte so the frame bytes after the headers stay in the stream. The
        // assertion fails the test if the reply ends before the blank line.
        while (!head.toString(StandardCharsets.US_ASCII.name()).endsWith("\r\n\r\n")) {
            int b = in.read();
            assertTrue("reply ended: " + head, b >= 0);
            head.write(b);
        }
        String reply = head.toString(StandardCharsets.US_ASCII.name());
        // The reply must name protocol 4 when the query asks for it, and 3 otherwise.
        assertTrue(reply, reply.startsWith("HTTP/1.1 200")
                && reply.contains("X-DalraLor-Protocol: " + (query.contains("protocol=4") ? 4 : 3)));
        return socket;
    }

    private static DataInputStream frames(Socket socket) throws IOException {
        // The buffered stream absorbs the many small reads of headers, and DataInputStream adds
        // readFully.
        return new DataInputStream(new BufferedInputStream(socket.getInputStream()));
    }

    /** The next frame, or null when none comes within the socket's timeout. */
    private static VideoFrame readFrame(DataInputStream in) throws IOException {
        int first;
        try {
            // Only this first read turns a timeout into null. A timeout partway through a frame
            // propagates and fails the test.
            first = in.read();
        } catch (SocketTimeoutException e) {
            return null;
        }
        assertTrue("the stream ended", first >= 0);
        byte[] start = new byte[8];
        start[0] = (byte) first;
        in.readFully(start, 1, 7);
        ByteBuffer head = ByteBuffer.wrap(start).order(ByteOrder.LITTLE_ENDIAN);
        // Every frame begins with this same fixed value.
        assertEquals(860242775, head.getInt());
        VideoFrame frame = new VideoFrame();
        frame.version = head.getShort();
        frame.headerSize = head.getShort();
        // The header size counts the 8 bytes already read. For 40, the remaining 32 bytes are
        // read; the fields taken below use 4+4+8+8+2+2+2 = 30 of them, and any further bytes, as
        // in a 64-byte header, go unread.
        byte[] rest = new byte[frame.headerSize - 8];
        in.readFully(rest);
        ByteBuffer fields = ByteBuffer.wrap(rest).order(ByteOrder.LITTLE_ENDIAN);
        frame.flags = fields.getInt();
        frame.payload = new byte[fields.getInt()];
        frame.sequence = fields.getLong();
        // This 8-byte field is skipped without being checked.
        fields.getLong();
        frame.width = fields.getShort();
        frame.height = fields.getShort();
        frame.rotation = fields.getShort();
        in.readFully(frame.payload);
        return frame;
    }

    /** Version, header size, flags, payload size, width, height, rotation; the payload must carry mark. */
    private static List<Integer> describe(VideoFrame frame, int mark) {
        assertNotNull("no frame came", frame);
        // The first payload byte must be the mark that unit filled the unit with.
        assertEquals(mark, frame.payload[0]);
        return Arrays.asList(frame.version, frame.headerSize, frame.flags, frame.payload.length, frame.width, frame.height, frame.rotation);
    }

    /** One encoded unit out of the encoder, as if the camera had drawn a frame into its surface. */
    private void encode(MediaCodec encoder, int flags, byte[] unit) {
        // Waits up to one second for a free input buffer. The unit passes through the encoder
        // unchanged and comes out as one output unit with the given flags.
        int index = encoder.dequeueInputBuffer(1_000_000L);
        encoder.getInputBuffer(index).put(unit);
        // Timestamps rise by 33 333 µs per unit, so each unit's time is later than the one before.
        presentationTimeUs += 33_333L;
        encoder.queueInputBuffer(index, 0, unit.length, presentationTimeUs, flags);
    }

    private static byte[] unit(int size, int mark) {
        byte[] unit = new byte[size];
        Arrays.fill(unit, (byte) mark);
        return unit;
    }
}
