/*
 * Drives MainActivity through Robolectric, reading and operating the screen with Composition's
 * text print, click and back. It checks the intents the activity sends: START and STOP to
 * StreamService, web and settings views, and permission requests. The system does not run started
 * services here. The USB test therefore takes the START intent from the shadow application, hands
 * it to a real StreamService and waits on its published state with StreamServiceTest's helpers.
 * tearDown pauses, stops and destroys every launched activity, and stops and awaits a service
 * still running so later tests find the port free.
 */
package app.dalralor.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import app.dalralor.MainActivity;
import app.dalralor.R;
import app.dalralor.background.SessionState;
import app.dalralor.stream.StreamService;
import app.dalralor.stream.StreamServiceTest;
import runtime.Composition;

/**
 * The connect screen, the session screen and the settings sheet as the user meets them, through
 * the Compose stand-in (print/click/back). Runs inside stubs/netns.sh: usb0 and ap0 make both USB
 * and Wi-Fi available unless a test hides them.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds every activity launched in a test, relaunches included, so tearDown can close each
     * one.
     */
    private final List<ActivityController<MainActivity>> launched = new ArrayList<>();
    /**
     * Set only by a test that builds the service itself. tearDown stops it when it is still
     * running.
     */
    private ServiceController<StreamService> service;

    private MainActivity launch(Intent intent) {
        // setup() takes the activity through create, start and resume. Idling afterwards lets
        // queued main-looper work finish before the screen is read.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        launched.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static Composition screen(MainActivity activity) {
        return Composition.of(activity);
    }

    private void click(MainActivity activity, String label) {
        // On a missing label the failure message carries the full printed screen. The idle that
        // follows lets the click's effects reach the screen before the next read.
        assertTrue(label + " not on screen:\n" + screen(activity).print(), screen(activity).click(label));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void grantAll() {
        // These are the three permissions the open button asks for, so once granted no request is
        // made.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.POST_NOTIFICATIONS);
    }

    /** The interface becomes a cellular network's, which the endpoint search leaves out. */
    private void hide(String interfaceName, int id) {
        ShadowConnectivityManager connectivity = shadowOf(app.getSystemService(ConnectivityManager.class));
        // Each hidden interface needs its own network id, as the Wi-Fi test hides two at once.
        Network network = ShadowNetwork.newInstance(id);
        connectivity.addNetwork(network, null);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        connectivity.setNetworkCapabilities(network, capabilities);
        LinkProperties link = new LinkProperties();
        link.setInterfaceName(interfaceName);
        connectivity.setLinkProperties(network, link);
    }

    /** Hands the permission dialog's answer to the activity as the system does. */
    private static void answer(MainActivity activity, int grant) {
        // Answers only the most recent request, giving every permission in it the same result.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() throws InterruptedException {
        for (ActivityController<MainActivity> controller : launched) {
            controller.pause().stop().destroy();
        }
        // Checking running first keeps a test that already stopped the service from sending STOP
        // again.
        if (service != null && StreamServiceTest.state().running) {
            service.get().onStartCommand(new Intent("app.dalralor.action.STOP"), 0, 9);
            StreamServiceTest.await(() -> !StreamServiceTest.state().running);
        }
    }

    @Test
    public void continueOverUsbStartsTheServiceAndTheSessionScreenCopiesAndCloses() throws Exception {
        grantAll();
        // Clearing the shared context first proves that launching the activity sets it.
        SessionState.appContext = null;
        MainActivity activity = launch(null);
        assertNotNull(SessionState.appContext);
        String connect = screen(activity).print();
        // Both modes read READY because usb0 and ap0 are up. Wi-Fi starts selected, shown by (*),
        // and USB is not.
        assertTrue(connect, connect.contains("Connect your phone") && connect.contains("( ) USB cable USB tethering detected READY")
                && connect.contains("(*) Wi‑Fi Use the same Wi-Fi network READY"));

        // Choosing USB first changes the START intent's mode from the default WIFI to USB.
        click(activity, "USB cable");
        click(activity, "Open connection");
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals("app.dalralor.action.START", start.getAction());
        assertEquals(StreamService.class.getName(), start.getComponent().getClassName());
        assertEquals("USB", start.getStringExtra("mode"));
        assertEquals(4747, start.getIntExtra("port", 0));
        String code = start.getStringExtra("code");
        // The pairing code must be exactly six digits, as the grouped display below relies on that
        // length.
        assertTrue(code, code.matches("[0-9]{6}"));

        // The system hands the START intent to the service; the screen follows the state it publishes.
        service = Robolectric.buildService(StreamService.class, start).create().startCommand(0, 1);
        StreamServiceTest.await(() -> StreamServiceTest.state().listenerReady);
        shadowOf(Looper.getMainLooper()).idle();
        String session = screen(activity).print();
        // The session screen splits the code into two groups of three, so 123456 shows as 123 456.
        // All three audio and video toggles start Off.
        assertTrue(session, session.contains("Ready\nUSB\n") && session.contains("192.168.42.129:4747")
                && session.contains(code.substring(0, 3) + " " + code.substring(3))
                && session.contains("WEBCAM\nOff\nMICROPHONE\nOff\nSPEAKER\nOff"));

        click(activity, "COPY");
        assertEquals("192.168.42.129:4747",
                app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Address copied", ShadowToast.getTextOfLatestToast());

        // The title label opens the settings sheet, which offers Close connection while a session
        // runs.
        click(activity, "DalraLor");
        assertTrue(screen(activity).print().contains("The connection is open."));
        // This first STOP is only recorded, never delivered, so the session stays up. Close
        // dismisses the sheet, Close connection is pressed again, and that second STOP is the one
        // handed to the service.
        click(activity, "Close connection");
        assertEquals("app.dalralor.action.STOP", shadowOf(app).getNextStartedService().getAction());
        click(activity, "Close");
        click(activity, "Close connection");
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals("app.dalralor.action.STOP", stop.getAction());
        // Delivering STOP by hand ends the session. Once running is false and the looper has run,
        // the activity is back on the connect screen.
        service.get().onStartCommand(stop, 0, 2);
        StreamServiceTest.await(() -> !StreamServiceTest.state().running);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen(activity).print().contains("Connect your phone"));
    }

    @Test
    public void withoutPermissionsContinueAsksOnceAndTheAnswerStarts() {
        // No permissions are granted here, so pressing the button makes a permission request
        // instead of starting the service.
        MainActivity activity = launch(null);
        click(activity, "Open connection");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.POST_NOTIFICATIONS}, request.requestedPermissions);
        // A second press while the request is open asks nothing new: the last request is still the
        // first one and no service starts.
        click(activity, "Open connection");
        assertEquals(request, shadowOf(activity).getLastRequestedPermission());
        assertNull(shadowOf(app).getNextStartedService());

        // Granting starts the service in the default WIFI mode, since USB was never chosen.
        answer(activity, PackageManager.PERMISSION_GRANTED);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals("app.dalralor.action.START", start.getAction());
        assertEquals("WIFI", start.getStringExtra("mode"));
    }

    @Test
    public void autoStartAsksForTheCameraReportsARefusalAndStartsOverUsbOnceAllowed() {
        // Launching with the START action asks for the camera at once. autoStart reads false while
        // that request is open.
        MainActivity activity = launch(new Intent("app.dalralor.action.START"));
        assertFalse((Boolean) activity.autoStart.getValue());
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.CAMERA));
        // After a refusal nothing starts and the screen shows the usb_no_device text.
        answer(activity, PackageManager.PERMISSION_DENIED);
        assertTrue(screen(activity).print().contains(app.getString(R.string.usb_no_device)));
        assertNull(shadowOf(app).getNextStartedService());

        grantAll();
        // A fresh launch with every permission granted starts over USB without any click.
        launch(new Intent("app.dalralor.action.START"));
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals("app.dalralor.action.START", start.getAction());
        assertEquals("USB", start.getStringExtra("mode"));
    }

    @Test
    public void withNoNetworkNothingCanBeChosenTheUsbHelpOpensAndANewNetworkIsPickedUp() {
        // Hiding both up interfaces leaves neither mode available, so even the START action starts
        // nothing and the open button stays disabled.
        hide("usb0", 1);
        hide("ap0", 2);
        MainActivity activity = launch(new Intent("app.dalralor.action.START"));
        String shown = screen(activity).print();
        assertTrue(shown, shown.contains(app.getString(R.string.waiting_usb))
                && shown.contains("( ) USB cable Turn on USB tethering first (disabled)")
                && shown.contains("UNAVAILABLE (disabled)") && shown.contains("[ Open connection → ] (disabled)"));
        assertNull(shadowOf(app).getNextStartedService());

        // The app icon opens the USB tethering help as a dialog, and back must dismiss it.
        click(activity, "App icon");
        assertTrue(screen(activity).print().contains("+-- dialog --\n| USB tethering"));
        assertTrue(screen(activity).back());
        assertFalse(screen(activity).print().contains("dialog"));

        // Removing the cellular networks brings ap0 back. Advancing looper time by two seconds
        // lets the screen see it: Wi-Fi becomes READY and the open button is enabled.
        shadowOf(app.getSystemService(ConnectivityManager.class)).clearAllNetworks();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shown = screen(activity).print();
        assertTrue(shown, shown.contains("Wi‑Fi Use the same Wi-Fi network READY") && shown.contains("[ Open connection → ]\n"));
    }

    @Test
    public void discoverableSwitchIsSavedAndReadBack() {
        MainActivity activity = launch(null);
        // One click turns the switch off. Reading with a default of true proves that false was
        // actually written under announce_on_network.
        click(activity, "Let my computer find this phone");
        assertFalse(app.getSharedPreferences("dalralor", 0).getBoolean("announce_on_network", true));
        // A second launch shows the switch as [off], so the screen reads the stored value back.
        assertTrue(screen(launch(null)).print().contains("[off] Let my computer find this phone"));
    }

    @Test
    public void settingsSheetLinksSendTheirIntentsAndTheBatteryCardFollowsAndroid() {
        MainActivity activity = launch(null);
        click(activity, "DalraLor");
        String sheet = screen(activity).print();
        // With no session the sheet lacks the open-connection line, and the battery card shows the
        // optimized status because the package is not yet exempt.
        assertTrue(sheet, sheet.contains("Version 1.5.5 (25)") && !sheet.contains("The connection is open.")
                && sheet.contains(app.getString(R.string.battery_status_optimized)));
        String base = app.getString(R.string.website_base_url);
        // Each pair is a label and the path appended to website_base_url. The Website link is the
        // base itself.
        String[][] links = {{"Website", ""}, {"Privacy policy", "privacy/"}, {"Terms of use", "terms/"}, {"Support", "support/"}};
        for (String[] link : links) {
            click(activity, link[0]);
            Intent view = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(base + link[1], view.getDataString());
        }
        click(activity, "Battery settings");
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        click(activity, "App settings");
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:app.dalralor", details.getDataString());
        click(activity, "E-mail us");
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail intent must be a mailto: URI that carries a subject query.
        assertTrue(mail.getDataString(), mail.getDataString().startsWith("mailto:") && mail.getDataString().contains("?subject="));
        // With no app to take the mail, launchIntent shows the failure message instead.
        shadowOf(app).checkActivities(true);
        click(activity, "E-mail us");
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("No e-mail app found."));

        // Back from the battery settings: the card reads Android's answer again.
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        // Pausing and resuming the first controller, which holds this activity, is what triggers
        // the re-read. The card then switches to the clear status.
        launched.get(0).pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen(activity).print().contains(app.getString(R.string.battery_status_clear)));
        // Close dismisses the settings sheet, and no dialog remains in the print.
        click(activity, "Close");
        assertFalse(screen(activity).print().contains("dialog"));
    }
}
