/*
 * Starts the streaming service under Robolectric with a START intent, waits on the session state
 * it publishes, then talks to its HTTP server over real sockets on the USB address and port 4747.
 * The UI tests reuse the static helpers state, await, request and start. Tests that store their
 * controller in the service field rely on tearDown to send STOP, wait until running and
 * listenerReady are both false, and destroy it. Tests that stop the service themselves keep a
 * local controller and leave the field null, so tearDown skips them.
 */
package app.dalralor.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import app.dalralor.background.SessionState;
import app.dalralor.network.NetworkAnnouncer;
import discovery.AdvertisementPhase;
import discovery.NsdAdvertiser;
import app.dalralor.background.StreamState;

/** Runs inside stubs/netns.sh, where usb0 carries 192.168.42.129 like a phone's USB tethering. */
@RunWith(RobolectricTestRunner.class)
public class StreamServiceTest {
    public static final String USB_ADDRESS = "192.168.42.129";
    private ServiceController<StreamService> service;

    /**
     * Fails with a ClassCastException if the value held by the shared session state is not a
     * StreamState.
     */
    public static StreamState state() {
        return (StreamState) SessionState.state.getValue();
    }

    /**
     * Polls up to 300 times, 50 ms apart, so about 15 seconds plus looper work before it gives up.
     * On timeout it fails with the current state printed for diagnosis.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            // Runs the tasks queued on the main looper before each check, because under
            // Robolectric they do not run on their own.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out; state: " + state());
    }

    /** One request over a fresh socket; the reply as text (status line, headers, body). */
    public static String request(String method, String path) throws IOException {
        // The connect timeout is 2 s and the read timeout 5 s, so a dead or silent server fails
        // the test instead of hanging it.
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(USB_ADDRESS, 4747), 2000);
            socket.setSoTimeout(5000);
            // Connection: close makes the server end the stream after one reply, which is what
            // ends the read loop below. The zero Content-Length marks a request with no body.
            socket.getOutputStream().write((method + " " + path + " HTTP/1.1\r\nHost: phone\r\nConnection: close\r\n"
                    + "Content-Length: 0\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            InputStream in = socket.getInputStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // A blocking read of a non-empty buffer returns -1 only at end of stream, so the loop
            // collects everything until the server closes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                reply.write(buffer, 0, n);
            }
            return reply.toString(StandardCharsets.UTF_8.name());
        }
    }

    /**
     * Delivers the intent directly, as the system would, with start id 1. It then blocks until
     * listenerReady so callers can connect at once; the port 4747 matches the one request dials.
     */
    public static ServiceController<StreamService> start(String mode, String code) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StreamService.class)
                .setAction("app.dalralor.action.START").putExtra("mode", mode).putExtra("port", 4747).putExtra("code", code);
        ServiceController<StreamService> controller = Robolectric.buildService(StreamService.class, intent).create().startCommand(0, 1);
        await(() -> state().listenerReady);
        return controller;
    }

    @After
    public void tearDown() throws InterruptedException {
        if (service != null) {
            // STOP goes straight to the live instance with start id 2, after the START that used
            // id 1.
            service.get().onStartCommand(new Intent("app.dalralor.action.STOP"), 0, 2);
            // Waiting on both flags ensures the listener has let go of the port before the next
            // test binds it again.
            await(() -> !state().running && !state().listenerReady);
            service.destroy();
        }
    }

    @Test
    public void startOpensTheServerOnTheUsbAddressWithThePairingCode() throws Exception {
        service = start("USB", "123456");
        assertEquals(USB_ADDRESS, state().address);
        assertEquals(4747, state().port);
        assertEquals("123456", state().pairingCode);

        String health = request("GET", "/health");
        assertTrue(health, health.startsWith("HTTP/1.1 200") && health.contains("\"service\":\"dalralor\""));
        String devices = request("GET", "/devices?code=123456");
        assertTrue(devices, devices.startsWith("HTTP/1.1 200") && devices.contains("\"protocol\":1"));
        // The same path without the code parameter is refused with 401.
        assertTrue(request("GET", "/devices").startsWith("HTTP/1.1 401"));
    }

    @Test
    public void fiveWrongCodesFromOneAddressLockItOutEvenForTheRightCode() throws Exception {
        service = start("USB", "654321");
        // Five 401s from the same client address. The sixth request is refused with 429 even
        // though its code is the right one.
        for (int i = 0; i < 5; i++) {
            assertTrue(request("GET", "/state?code=000000").startsWith("HTTP/1.1 401"));
        }
        assertTrue(request("GET", "/state?code=654321").startsWith("HTTP/1.1 429"));
    }

    @Test
    public void stopClosesTheServerAndReleasesThePort() throws Exception {
        ServiceController<StreamService> controller = start("USB", "123456");
        controller.get().onStartCommand(new Intent("app.dalralor.action.STOP"), 0, 2);
        // Only a ConnectException counts as closed. Any other IO error, such as a reset while the
        // listener shuts down, keeps the polling going.
        await(() -> {
            try {
                request("GET", "/health");
                return false;
            } catch (ConnectException refused) {
                return true;
            } catch (IOException other) {
                return false;
            }
        });
        controller.destroy();
        assertFalse(state().running);
    }

    @Test
    public void wifiModeRegistersTheServiceOnTheNetworkAndStopUnregistersIt() throws Exception {
        ServiceController<StreamService> controller = start("WIFI", "123456");
        NetworkAnnouncer announcer = controller.get().announcer;
        await(() -> announcer.status.phase == AdvertisementPhase.REGISTERED);
        // Reads the private advertiser field by reflection. Its secondary field is used as a map
        // whose first value is the listener registered with NsdManager.
        NsdAdvertiser advertiser = ReflectionHelpers.getField(announcer, "advertiser");
        NsdManager.RegistrationListener listener =
                (NsdManager.RegistrationListener) ((Map<?, ?>) advertiser.secondary).values().iterator().next();
        NsdManager nsd = (NsdManager) RuntimeEnvironment.getApplication().getSystemService(Context.NSD_SERVICE);
        // The NsdManager shadow keeps the registered service info per listener. After STOP the
        // same lookup must return null, which shows the service was unregistered.
        NsdServiceInfo info = shadowOf(nsd).getRegisteredServiceInfo(listener);
        assertTrue(info.getServiceType(), info.getServiceType().startsWith("_dalralor._tcp"));
        assertEquals(4747, info.getPort());

        controller.get().onStartCommand(new Intent("app.dalralor.action.STOP"), 0, 2);
        await(() -> !state().listenerReady);
        assertEquals(null, shadowOf(nsd).getRegisteredServiceInfo(listener));
        controller.destroy();
    }
}
