package app.dalralor.background;

import static app.dalralor.stream.StreamServiceTest.USB_ADDRESS;
import static app.dalralor.stream.StreamServiceTest.await;
import static app.dalralor.stream.StreamServiceTest.start;
import static app.dalralor.stream.StreamServiceTest.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.dalralor.stream.StreamService;
import phone.PhoneCameras;

/** The /background/* routes and the background on a running camera; runs inside stubs/netns.sh. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // BackgroundUpload decodes real PNG bytes
public class PhoneBackgroundTest {
    /**
     * The pairing code given to start and sent as the code parameter on every route. The first 401
     * case shows that a request without it is refused.
     */
    private static final String CODE = "246810";
    private static final String OWNER = "0f8fad5b-d9cb-469f-a165-70867728950e";
    /**
     * A second computer's session id. It is refused while OWNER holds the claim and accepted once
     * that claim has expired.
     */
    private static final String OTHER = "7c9e6679-7425-40de-944b-e07fc1f90ae7";
    /**
     * A hash of the form validate accepts, used in the first test, where no image was uploaded.
     */
    private static final String SHA = "e3b0c44298fc1c149afbf4c8996fb92427ae41e4649b934ca495991b7852b855";
    /**
     * Null when a test fails before start, which tearDown checks before stopping anything.
     */
    private ServiceController<StreamService> service;

    @After
    public void tearDown() throws InterruptedException {
        if (service != null) {
            // The STOP action goes straight to onStartCommand, and the listener must be down
            // before destroy runs.
            service.get().onStartCommand(new Intent("app.dalralor.action.STOP"), 0, 2);
            await(() -> !state().listenerReady);
            service.destroy();
        }
    }

    @Test
    public void claimIsOneOwnerAtATimeAndControlKeepsItsRules() throws Exception {
        service = start("USB", CODE);
        // This path has no code parameter, so the pairing check refuses it with 401 before the
        // session id is looked at.
        assertReply(401, "Pairing code required", http("POST", "/background/session?session=" + OWNER, new byte[0]));
        // A session id in the wrong form is refused with 409 even when the code is right.
        assertReply(409, "A valid background session is required", http("POST", route("session", "1-2-3-4-5"), new byte[0]));
        String claimed = http("POST", route("session", OWNER), new byte[0]);
        long token = number(claimed, "sessionToken");
        // A fresh claim gives a positive token and starts with the background off.
        assertTrue(claimed, claimed.startsWith("HTTP/1.1 200") && token >= 1 && claimed.contains("\"state\":\"off\""));

        // NaN fails the zoom range check because every comparison with NaN is false, so !(zoom >=
        // 1.0 && zoom <= 2.5) is true.
        assertReply(409, "Use a zoom from 1 to 2.5", http("POST", control(token, 1, true, "NaN", SHA), new byte[0]));
        // No camera runs: the request is taken and fails with the camera's message, still enabled.
        String on = http("POST", control(token, 1, true, "1", SHA), new byte[0]);
        assertTrue(on, on.startsWith("HTTP/1.1 200")
                && on.contains("\"enabled\":true,\"state\":\"failed\",\"message\":\"Start the camera before changing background\""));
        // Revision 1 was already used with zoom 1, so sending it again with zoom 2 is refused.
        assertReply(409, "A background revision cannot be reused for different settings",
                http("POST", control(token, 1, true, "2", SHA), new byte[0]));
        // token + 1 names no claimed session, so even a fresh revision 2 is obsolete.
        assertReply(409, "Background session or revision is obsolete", http("POST", control(token + 1, 2, true, "1", SHA), new byte[0]));
        assertReply(409, "Another computer owns the phone background; turn it off or wait for its connection to expire",
                http("POST", route("session", OTHER), new byte[0]));
    }

    @Test
    public void uploadStoresTheImageFlattenedAndHalvedKeepsTheNewestFourAndRefusesAWrongHash() throws Exception {
        service = start("USB", CODE);
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "backgrounds");
        assertTrue(http("POST", route("session", OWNER), new byte[0]).startsWith("HTTP/1.1 200"));
        // 3000 px wide: halved to 1500; the transparent left half lands on the background colour.
        Bitmap image = Bitmap.createBitmap(3000, 20, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.TRANSPARENT);
        for (int x = 1500; x < 3000; x++) {
            for (int y = 0; y < 20; y++) {
                image.setPixel(x, y, Color.RED);
            }
        }
        byte[] png = png(image);
        String sha = sha256(png);
        dir.mkdirs();
        // Four older files stamped at 1000 to 4000 ms. After the upload there are five, and only
        // the newest four may stay.
        for (int i = 1; i <= 4; i++) {
            File old = new File(dir, "old" + i + ".png");
            assertTrue(old.createNewFile() && old.setLastModified(i * 1000L));
        }

        // Content-Length 0 is refused before any hash check.
        assertReply(400, "Use a bounded Content-Length of at most 20 MiB; chunked uploads are unavailable",
                http("POST", upload(sha), new byte[0]));
        String stored = http("POST", upload(sha), png);
        assertTrue(stored, stored.startsWith("HTTP/1.1 200") && stored.endsWith("{\"stored\":true}"));
        Bitmap kept = BitmapFactory.decodeFile(new File(dir, sha + ".png").getPath());
        // 3000 x 20 halved gives 1500 x 10.
        assertEquals(1500, kept.getWidth());
        assertEquals(10, kept.getHeight());
        // Pixel (10, 5) comes from the transparent left half and is now the opaque background
        // colour.
        assertEquals(Color.rgb(25, 34, 37), kept.getPixel(10, 5));
        // Stored x 1400 maps back to about x 2800 of the original, inside the red half that starts
        // at 1500.
        assertEquals(Color.RED, kept.getPixel(1400, 5));
        assertFalse("the oldest of five goes", new File(dir, "old1.png").exists());
        assertTrue(new File(dir, "old2.png").exists());

        String other = sha256(new byte[] {1});
        assertReply(409, "Background image hash did not match", http("POST", upload(other), png));
        assertFalse(new File(dir, other + ".png").exists());
        // old2, old3, old4 and the stored image make four. The refused upload added nothing.
        assertEquals(4, dir.list().length);
    }

    /**
     * The phone's cameras, encoder and GPU are the stand-in PhoneCameras; the camera's one frame is
     * drawn by hand into the renderer's surface. The GPU reads back the stand-in's scene, a figure
     * on an even background, and the encoder encodes the composed frame the renderer swaps in.
     */
    @Test
    @Config(shadows = {PhoneCameras.Encoder.class, PhoneCameras.Texture.class, PhoneCameras.Egl.class,
            PhoneCameras.EglExt.class, PhoneCameras.Gpu.class})
    public void backgroundOnARunningCameraComposesFramesIntoProtocol4AndExpiresWhenStale() throws Exception {
        // The camera permission must be granted before the webcam can be switched on through
        // /devices.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PhoneCameras.install(RuntimeEnvironment.getApplication());
        service = start("USB", CODE);
        StreamService stream = service.get();
        long token = number(http("POST", route("session", OWNER), new byte[0]), "sessionToken");
        Bitmap blue = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        byte[] png = png(blue);
        String sha = sha256(png);
        String stored = http("POST", upload(sha), png);
        assertTrue(stored, stored.startsWith("HTTP/1.1 200"));
        // Taken while no camera runs (it fails), then applied when the camera starts.
        assertTrue(http("POST", control(token, 1, true, "1", sha), new byte[0]).contains("\"state\":\"failed\""));
        String devices = http("POST", "/devices?code=" + CODE + "&webcam=true&microphone=false&speaker=false&volume=50", new byte[0]);
        assertTrue(devices, devices.contains("\"webcam\":true"));
        assertTrue(http("GET", route("state", OWNER), new byte[0]).contains("\"enabled\":true,\"state\":\"preparing\""));
        // The renderer is kept so a later control request can be checked against this same object.
        PhoneBackgroundRenderer renderer = stream.session.getRenderer();
        // A new crop on the running camera goes to the live renderer.
        String zoomed = http("POST", control(token, 2, true, "1.5", sha), new byte[0]);
        assertTrue(zoomed, zoomed.contains("\"revision\":2,") && zoomed.contains("\"state\":\"preparing\"")
                && zoomed.contains("\"cropZoom\":1.5,"));
        // The new crop changes the request of the running renderer instead of replacing the
        // renderer.
        assertTrue(renderer == stream.session.getRenderer() && renderer.request.cropZoom == 1.5);

        BlockingQueue<long[]> frames = new LinkedBlockingQueue<>();
        Socket video = new Socket();
        video.connect(new InetSocketAddress(USB_ADDRESS, 4747), 2000);
        // The video stream uses protocol 4 with the pairing code. readFrames skips its reply
        // header and queues each frame.
        video.getOutputStream().write(("GET /video/h264?protocol=4&code=" + CODE + " HTTP/1.1\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        Thread reader = new Thread(() -> readFrames(video, frames));
        reader.start();
        // The frame is drawn only after the renderer reports it has started, so it has a surface
        // to read.
        await(renderer.hasStarted::get);

        // A camera frame: the person in the middle of the 256x256 read-back, the background around.
        PhoneCameras.frame(renderer.surface, 5_000_000_000L);
        await(() -> "active".equals(stream.stateHolder.getState().state));
        // The mask is 256 x 256 in row order: the centre (128, 128) sits at 128*256+128 = 32896
        // and is 255, while (10, 10) at 2570 is 0.
        assertEquals((byte) 255, renderer.maskBuffer.get(128 * 256 + 128));
        assertEquals(0, renderer.maskBuffer.get(10 * 256 + 10));
        String active = http("GET", route("state", OWNER), new byte[0]);
        assertTrue(active, active.contains("\"state\":\"active\"") && active.contains("\"stage\":\"ready\",\"errorCode\":\"none\""));
        // While the background is active, a video request without protocol=4 is refused.
        assertReply(409, "Phone background requires DalraLor video protocol 4", http("GET", "/video/h264?code=" + CODE, new byte[0]));

        // The encoder's output: its configuration, then the composed frame at the camera's time.
        long[] configuration = frames.poll(5, TimeUnit.SECONDS);
        // The first queued frame has flags 1|4 = 5.
        assertEquals(1 | 4, configuration[0]);
        long[] composed = frames.poll(5, TimeUnit.SECONDS);
        assertEquals("key frame, background enabled and applied, not the safe fallback", 2 | 4 | 8, composed[0]);
        // The composed frame carries the claim's token and the revision set by the zoom request.
        assertEquals(token, composed[1]);
        assertEquals(2, composed[2]);
        assertEquals("the status and the frame name one capture", number(active, "captureGeneration"), composed[3]);
        // The frame's capture generation must exceed the service's sessionCounter shifted left by
        // 32.
        assertTrue(composed[3] > stream.sessionCounter << 32);

        // GET /background/state keeps the session; more than 12 s without it while enabled, it
        // expires and the camera stops. (GET /devices is the computer's device keep-alive.)
        idleThenPollDevices(8);
        assertTrue(http("GET", route("state", OWNER), new byte[0]).startsWith("HTTP/1.1 200"));
        idleThenPollDevices(6);
        assertTrue(http("GET", route("state", OWNER), new byte[0]).contains("\"state\":\"active\""));
        idleThenPollDevices(8);
        idleThenPollDevices(6);
        assertReply(409, "Claim this phone background session first", http("GET", route("state", OWNER), new byte[0]));
        // The expiry also stopped the camera session.
        assertNull(stream.session);
        reader.join(5000);
        // The video socket was closed by the server, so readFrames returned.
        assertFalse("the video client is closed", reader.isAlive());
        assertTrue(http("POST", route("session", OTHER), new byte[0]).startsWith("HTTP/1.1 200"));
    }

    private static void idleThenPollDevices(int seconds) throws Exception {
        // idleFor moves the looper's clock ahead without waiting in real time. The devices poll
        // that follows stands in for the computer's device keep-alive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        http("GET", "/devices?code=" + CODE, new byte[0]);
    }

    /** Each protocol-4 frame as {flags, sessionToken, revision, captureGeneration}. */
    private static void readFrames(Socket socket, BlockingQueue<long[]> frames) {
        try (socket) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            int matched = 0;
            while (matched < 4) {
                int c = in.read();
                if (c < 0) {
                    return;
                }
                // matched counts progress through \r\n\r\n: an even count expects \r and an odd
                // count expects \n. A wrong byte resets the count to 1 if it is \r and to 0
                // otherwise, so "\r\n\r\r\n\r\n" ends with matched reaching 4 after its last four
                // bytes.
                matched = (c == (matched % 2 == 0 ? '\r' : '\n')) ? matched + 1 : (c == '\r' ? 1 : 0);
            }
            byte[] header = new byte[64];
            while (true) {
                in.readFully(header);
                // The 64-byte header is little-endian: flags at byte 8, payload length at 12, and
                // the token, revision and capture generation as longs at 40, 48 and 56.
                ByteBuffer fields = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
                // The payload is read and thrown away, so the next header starts aligned. The loop
                // ends only when a read fails on the closed socket.
                in.readFully(new byte[fields.getInt(12)]);
                frames.add(new long[] {fields.getInt(8), fields.getLong(40), fields.getLong(48), fields.getLong(56)});
            }
        } catch (Exception closed) {
            // the server closed the stream
        }
    }

    /** One request with its body over a fresh socket, the main looper idled meanwhile; the reply as text. */
    private static String http(String method, String path, byte[] body) throws Exception {
        FutureTask<String> exchange = new FutureTask<>(() -> {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(USB_ADDRESS, 4747), 2000);
                socket.setSoTimeout(20000);
                // Connection: close lets readAllBytes end when the server closes the socket.
                // Content-Length always matches the body, even when the body is empty.
                socket.getOutputStream().write((method + " " + path + " HTTP/1.1\r\nHost: phone\r\nConnection: close\r\n"
                        + "Content-Length: " + body.length + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                socket.getOutputStream().write(body);
                InputStream in = socket.getInputStream();
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        });
        new Thread(exchange).start();
        // The caller's thread keeps idling the main looper until the exchange thread has its
        // reply.
        while (!exchange.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // A failure on the exchange thread comes back here as an ExecutionException.
        return exchange.get();
    }

    private static void assertReply(int status, String message, String reply) {
        // The reply must end with a blank line followed by exactly the message, so the message is
        // the whole body.
        assertTrue(reply, reply.startsWith("HTTP/1.1 " + status + " ") && reply.endsWith("\r\n\r\n" + message));
    }

    private static String route(String name, String session) {
        return "/background/" + name + "?code=" + CODE + "&session=" + session;
    }

    private static String control(long token, long revision, boolean enabled, String zoom, String asset) {
        return route("control", OWNER) + "&sessionToken=" + token + "&revision=" + revision + "&enabled=" + enabled
                + "&asset=" + asset + "&zoom=" + zoom + "&focusX=0.5&focusY=0.5&rotation=0";
    }

    private static String upload(String sha) {
        return route("image", OWNER) + "&sha256=" + sha;
    }

    private static long number(String json, String name) {
        // The regex takes the first integer value under that key, including a negative one.
        Matcher m = Pattern.compile("\"" + name + "\":(-?\\d+)").matcher(json);
        assertTrue(json, m.find());
        return Long.parseLong(m.group(1));
    }

    private static byte[] png(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static String sha256(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                // Each byte becomes two lowercase hex digits, and a negative byte such as -1
                // prints as ff, so the result is the 64-character lowercase form that isSha256Hex
                // accepts.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // The failure is rethrown unchecked so that callers need not declare it.
            throw new AssertionError(e);
        }
    }
}
