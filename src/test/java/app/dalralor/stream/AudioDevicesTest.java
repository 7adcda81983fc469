/*
 * Drives StreamService over real sockets to check the /devices endpoint and the microphone and
 * speaker audio streams. Each test starts the service with the StreamServiceTest helpers and
 * changes device settings through post. The audio helper opens a raw upgrade connection on port
 * 4747, and head reads the reply's headers so the test can read or write PCM after them. tearDown
 * sends the STOP action and waits until both running and listenerReady clear before destroying the
 * controller, so no test leaves the service running.
 */
package app.dalralor.stream;

import static app.dalralor.stream.StreamServiceTest.USB_ADDRESS;
import static app.dalralor.stream.StreamServiceTest.await;
import static app.dalralor.stream.StreamServiceTest.request;
import static app.dalralor.stream.StreamServiceTest.start;
import static app.dalralor.stream.StreamServiceTest.state;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.FutureTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.util.ReflectionHelpers;

/** /devices and the two audio directions, over real sockets inside stubs/netns.sh. */
@RunWith(RobolectricTestRunner.class)
public class AudioDevicesTest {
    /**
     * Set by each test through start and used by tearDown to stop that same service.
     */
    private ServiceController<StreamService> service;

    @After
    public void tearDown() throws InterruptedException {
        service.get().onStartCommand(new Intent("app.dalralor.action.STOP"), 0, 2);
        await(() -> !state().running && !state().listenerReady);
        service.destroy();
    }

    /** POST /devices hops to the main thread, so the looper is idled while a second thread waits for the reply. */
    private static String post(String query) throws Exception {
        // The code 123456 matches the one every test starts the service with, so these posts pass
        // the code check.
        FutureTask<String> reply = new FutureTask<>(() -> request("POST", "/devices?code=123456&" + query));
        new Thread(reply).start();
        // Once the request thread has its reply, reply.get() returns at once, and it rethrows any
        // exception the request raised.
        await(reply::isDone);
        return reply.get();
    }

    /**
     * Sends the upgrade request but leaves reading the reply to the caller. The 5 s read timeout
     * makes a silent server fail the test instead of hanging it.
     */
    private static Socket audio(String direction) throws IOException {
        Socket socket = new Socket();
        socket.connect(new InetSocketAddress(USB_ADDRESS, 4747), 2000);
        socket.setSoTimeout(5000);
        socket.getOutputStream().write(("GET /audio/" + direction + "?code=123456 HTTP/1.1\r\nHost: phone\r\n"
                + "Upgrade: dalralor-audio/1\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        return socket;
    }

    /** The reply's status line and headers, up to the blank line. */
    private static String head(InputStream in) throws IOException {
        StringBuilder head = new StringBuilder();
        // Reads one byte at a time so that nothing past the blank line is consumed, leaving the
        // audio header or PCM in the stream for the caller. If the stream ends first, it returns
        // whatever arrived.
        while (!head.toString().endsWith("\r\n\r\n")) {
            int c = in.read();
            if (c < 0) break;
            head.append((char) c);
        }
        return head.toString();
    }

    private static byte[] pattern(int size, int seed) {
        byte[] pcm = new byte[size];
        // Each byte differs from its neighbour and the seed shifts the whole run: seed 3 gives 3,
        // 10, 17, ... wrapping at 256 through the byte cast. A dropped, repeated or shifted byte
        // therefore fails the array comparison.
        for (int i = 0; i < size; i++) pcm[i] = (byte) (i * 7 + seed);
        return pcm;
    }

    @Test
    public void devicesPostAppliesTheSettingsGetReportsThemAndBadOrRefusedPostsChangeNothing() throws Exception {
        service = start("USB", "123456");
        String applied = post("webcam=false&microphone=false&speaker=true&volume=40");
        assertTrue(applied, applied.startsWith("HTTP/1.1 200") && applied.contains("\"speaker\":true")
                && applied.contains("\"microphone\":false") && applied.contains("\"volume\":40"));

        // Leaving out volume makes the whole settings request invalid, so the service answers 400.
        String missing = post("webcam=false&microphone=false&speaker=false");
        assertTrue(missing, missing.startsWith("HTTP/1.1 400") && missing.contains("Invalid device settings"));
        // RECORD_AUDIO is not granted: the microphone is refused and nothing else changes.
        assertTrue(post("webcam=false&microphone=true&speaker=false&volume=90").startsWith("HTTP/1.1 409"));

        // The GET still shows the first post's settings, so neither the 400 nor the 409 changed
        // speaker or volume. microphoneAllowed reports the permission that was never granted.
        String devices = request("GET", "/devices?code=123456");
        assertTrue(devices, devices.contains("\"speaker\":true") && devices.contains("\"volume\":40")
                && devices.contains("\"microphoneAllowed\":false"));
    }

    @Test
    public void microphoneClientGetsTheUpgradeThenHeaderedPcmAndHoldsTheDirection() throws Exception {
        // Permission and capture source are set before the service starts. The source copies the
        // same 1920 bytes into every read, so any chunk the service sends must equal captured.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        byte[] captured = pattern(1920, 3);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                System.arraycopy(captured, 0, data, offset, size);
                return size;
            }
        });
        service = start("USB", "123456");
        // A plain GET without the Upgrade header is answered 426.
        assertTrue(request("GET", "/audio/microphone?code=123456").startsWith("HTTP/1.1 426"));
        // While the microphone is still off, the upgrade itself is refused with 409.
        Socket off = audio("microphone");
        assertTrue(head(off.getInputStream()).startsWith("HTTP/1.1 409"));
        off.close();
        assertTrue(post("webcam=false&microphone=true&speaker=false&volume=80").contains("\"microphone\":true"));

        try (Socket client = audio("microphone")) {
            DataInputStream in = new DataInputStream(client.getInputStream());
            assertTrue(head(in).startsWith("HTTP/1.1 101 Switching Protocols"));
            byte[] bytes = new byte[16];
            in.readFully(bytes);
            // The 16-byte header is little-endian: a fixed first value, then 48000, 1 and 16, then
            // 1920. The 1920 is the byte count of the PCM that follows, which is read next and
            // compared with captured.
            ByteBuffer header = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
            assertEquals(0x31414357, header.getInt());
            assertEquals(48_000, header.getInt());
            assertEquals(1, header.getShort());
            assertEquals(16, header.getShort());
            assertEquals(1920, header.getInt());
            byte[] pcm = new byte[1920];
            in.readFully(pcm);
            assertArrayEquals(captured, pcm);

            // While the first client holds the microphone direction, a second upgrade is refused
            // with 409 and an empty body.
            try (Socket second = audio("microphone")) {
                String taken = head(second.getInputStream());
                assertTrue(taken, taken.startsWith("HTTP/1.1 409") && taken.contains("Content-Length: 0"));
            }
        }
    }

    @Test
    public void speakerPcmReachesTheTrackAtTheLiveVolumeUntilFocusIsLost() throws Exception {
        ByteArrayOutputStream played = new ByteArrayOutputStream();
        // The listener gathers the bytes written to any AudioTrack. The lock pairs with the one
        // inside await's check, because the writes come from another thread.
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
            synchronized (played) {
                played.write(data, 0, data.length);
            }
        });
        service = start("USB", "123456");
        post("webcam=false&microphone=false&speaker=true&volume=50");

        try (Socket client = audio("speaker")) {
            assertTrue(head(client.getInputStream()).startsWith("HTTP/1.1 101"));
            byte[] pcm = pattern(1920, 5);
            // The client sends a 16-byte header in the same little-endian layout, with 2 where the
            // microphone header has 1, and then the PCM.
            client.getOutputStream().write(ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
                    .putInt(0x31414357).putInt(48_000).putShort((short) 2).putShort((short) 16).putInt(pcm.length).array());
            client.getOutputStream().write(pcm);
            await(() -> {
                synchronized (played) {
                    return played.size() >= pcm.length;
                }
            });
            assertArrayEquals(pcm, played.toByteArray());

            AudioTrack track = service.get().audio.speakerTrack.get();
            post("webcam=false&microphone=false&speaker=true&volume=25");
            // A volume of 25 reaches the live track as gain 0.25 without the track being
            // recreated.
            assertEquals(0.25f, (float) ReflectionHelpers.getField(track, "mLeftVolume"), 0f);

            assertTrue(state().speakerEnabled);
            // Robolectric has no other app to take audio focus: the test calls the focus listener as the platform would.
            AudioManager manager = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
            shadowOf(manager).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
            client.setSoTimeout(2000); // well before the phone's own 5 s read timeout would end the stream
            // A read of -1 means the server closed the stream after losing focus. Had the server
            // kept the stream open, the 2 s timeout would throw instead.
            assertEquals(-1, client.getInputStream().read());
            await(() -> !state().speakerEnabled); // the direction turns off and the app hears of it
        }
    }

    @Test
    public void keepAliveWatchdogTurnsTheDevicesOffTenSecondsAfterTheLastContact() throws Exception {
        // Timeline on the idled clock: post at 12 s, GET at 20 s while the speaker is still on,
        // field check at 28 s, GET at 32 s. The last contact is the GET at 20 s, so the speaker is
        // still on at 28 s and off by 32 s, 12 s after that contact. The volume of 50 is kept.
        service = start("USB", "123456");
        // The clock leaves zero first, so a startTime the POST fails to set would show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        post("webcam=false&microphone=false&speaker=true&volume=50");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertTrue(request("GET", "/devices?code=123456").contains("\"speaker\":true"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        // Reads the field directly, because a /devices request here would count as another contact
        // and push the watchdog back.
        assertTrue(service.get().audio.speakerEnabled);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        String devices = request("GET", "/devices?code=123456");
        assertTrue(devices, devices.contains("\"speaker\":false") && devices.contains("\"volume\":50"));
    }
}
