package app.dalralor;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.dalralor.background.SessionState;
import app.dalralor.background.StreamState;
import app.dalralor.stream.StreamService;
import phone.PhoneCameras;
import runtime.Composition;

/**
 * The app in its host, for start.sh (not a test: the build's test run leaves it out). It launches
 * MainActivity as the launcher does, with the permissions allowed, prints the screen, presses the
 * controls named in DALRALOR_PRESS ("|" between labels) and prints the screen after each; it hands
 * the services the app starts to Robolectric as the system would, prints the address, port and
 * code served on, runs DALRALOR_CLIENT in a shell once the server is up, and keeps running for
 * DALRALOR_SECONDS. The host's clock follows real time, so that delayed work runs when it is due,
 * and images are decoded with real pixels (native graphics), as on the phone. The phone's cameras and
 * encoder are the stand-in in stubs/robolectric (PhoneCameras).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {PhoneCameras.Encoder.class, PhoneCameras.Session.class, PhoneCameras.Texture.class,
        PhoneCameras.Egl.class, PhoneCameras.EglExt.class, PhoneCameras.Gpu.class})
public class Start {
    private ServiceController<StreamService> service;
    private long clock = System.currentTimeMillis();

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.POST_NOTIFICATIONS);
        PhoneCameras.install(app);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        Composition screen = Composition.of(activity);
        run(1000);
        show(screen);
        String press = System.getenv().getOrDefault("DALRALOR_PRESS", "");
        for (String label : press.isEmpty() ? new String[0] : press.split("\\|")) {
            System.out.println("> press \"" + label + "\"" + (screen.click(label) ? "" : ": no such control"));
            run(2000);
            show(screen);
        }
        long end = System.currentTimeMillis() + 1000L * Long.parseLong(System.getenv().getOrDefault("DALRALOR_SECONDS", "0"));
        boolean served = false;
        while (System.currentTimeMillis() < end) {
            run(100);
            StreamState state = (StreamState) SessionState.state.getValue();
            if (!served && state.listenerReady) {
                served = true;
                System.out.println("Serving on " + state.address + ":" + state.port + ", pairing code " + state.pairingCode);
                client(state);
            }
        }
        show(screen);
    }

    /** Lets the app run: the main looper on a clock that follows real time, and the services it starts. */
    private void run(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - clock));
            clock = now;
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                if (service == null) {
                    service = Robolectric.buildService(StreamService.class, intent).create();
                }
                service.withIntent(intent).startCommand(0, 1);
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    private static void show(Composition screen) {
        System.out.println("----- screen -----");
        System.out.println(screen.print());
    }

    private static void client(StreamState state) throws Exception {
        String command = System.getenv().getOrDefault("DALRALOR_CLIENT", "");
        if (command.isEmpty()) {
            return;
        }
        ProcessBuilder builder = new ProcessBuilder("sh", "-c", command).redirectErrorStream(true);
        builder.environment().put("DALRALOR_ADDRESS", state.address);
        builder.environment().put("DALRALOR_PORT", String.valueOf(state.port));
        builder.environment().put("DALRALOR_CODE", state.pairingCode);
        Process process = builder.start();
        Thread output = new Thread(() -> {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    System.out.println("client: " + line);
                }
            } catch (Exception ignored) {
                // the client ended
            }
        });
        output.setDaemon(true);
        output.start();
    }
}
