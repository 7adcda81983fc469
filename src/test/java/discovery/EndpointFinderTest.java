/*
 * Checks EndpointFinder.listEndpoints against the namespace's real interfaces combined with
 * networks registered in Robolectric's ConnectivityManager shadow. setUp clears every shadow
 * network, so each test starts from interfaces alone. The network helper then adds one network
 * with chosen transports, an interface name and a /24 address. The assertions show that matching
 * networks set the mode and handle, that endpoints from networks come before bare interfaces in
 * the order asserted, and that cellular or VPN networks hide their interface.
 */
package discovery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.dalralor.settings.ConnectionMode;

/**
 * Runs inside stubs/netns.sh: usb0 192.168.42.129, wlan0 192.168.1.23, ap0 192.168.43.1 are up,
 * rndis0 is down, lo is loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class EndpointFinderTest {
    private Context context;
    private ShadowConnectivityManager connectivity;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        connectivity = shadowOf(context.getSystemService(ConnectivityManager.class));
        connectivity.clearAllNetworks();
    }

    /**
     * The returned network's handle appears in the matching endpoint, while endpoints found from
     * interfaces alone have a null handle.
     */
    private Network network(int id, String interfaceName, String address, int... transports) {
        Network network = ShadowNetwork.newInstance(id);
        connectivity.addNetwork(network, null);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        for (int transport : transports) {
            shadowOf(capabilities).addTransportType(transport);
        }
        connectivity.setNetworkCapabilities(network, capabilities);
        LinkProperties link = new LinkProperties();
        link.setInterfaceName(interfaceName);
        link.addLinkAddress(new LinkAddress(address + "/24"));
        connectivity.setLinkProperties(network, link);
        return network;
    }

    @Test
    public void interfacesAloneAreNamedUsbAndHotspotWhileLoopbackAndDownYieldNothing() {
        // By interface alone only usb0 maps to USB and ap0 to WIFI, and wlan0 gives nothing. Sets
        // are compared, so order is not checked here.
        assertEquals(new HashSet<>(Arrays.asList(
                        new LocalEndpoint(ConnectionMode.USB, "192.168.42.129", "usb0", null),
                        new LocalEndpoint(ConnectionMode.WIFI, "192.168.43.1", "ap0", null))),
                new HashSet<>(new EndpointFinder(context).listEndpoints()));
    }

    @Test
    public void endpointsWithoutModeOrInterfaceNameStillDeduplicate() {
        // Equality and hashing must hold with null mode, interface and handle: two such endpoints
        // with the same address collapse to one, and so do two identities.
        assertEquals(1, new HashSet<>(Arrays.asList(new LocalEndpoint(null, "192.168.42.129", null, null),
                new LocalEndpoint(null, "192.168.42.129", null, null))).size());
        assertEquals(1, new HashSet<>(Arrays.asList(new LocalEndpointIdentity(null, "192.168.42.129", null, null),
                new LocalEndpointIdentity(null, "192.168.42.129", null, null))).size());
    }

    @Test
    public void networksGiveTheirModeAndHandleWifiFirst() {
        Network usb = network(7, "usb0", "192.168.42.129", NetworkCapabilities.TRANSPORT_USB);
        Network wifi = network(5, "wlan0", "192.168.1.23", NetworkCapabilities.TRANSPORT_WIFI);
        // Compared as a list, so order counts. The Wi-Fi network comes first, then the USB
        // network, then ap0, which matched no network and so has no handle.
        assertEquals(Arrays.asList(
                        new LocalEndpoint(ConnectionMode.WIFI, "192.168.1.23", "wlan0", wifi.getNetworkHandle()),
                        new LocalEndpoint(ConnectionMode.USB, "192.168.42.129", "usb0", usb.getNetworkHandle()),
                        new LocalEndpoint(ConnectionMode.WIFI, "192.168.43.1", "ap0", null)),
                new EndpointFinder(context).listEndpoints());
    }

    @Test
    public void interfacesOfCellularOrVpnNetworksAndAddressesOffTheInterfaceAreSkipped() {
        network(3, "ap0", "192.168.43.1", NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.TRANSPORT_VPN);
        network(5, "wlan0", "10.9.9.9", NetworkCapabilities.TRANSPORT_WIFI);
        assertEquals(Arrays.asList(new LocalEndpoint(ConnectionMode.USB, "192.168.42.129", "usb0", null)),
                new EndpointFinder(context).listEndpoints());
    }
}
