/*
 * Builds a list of local IPv4 endpoints from two views of the system: the java.net interface list
 * (name, IPv4 addresses, up and loopback flags) and the ConnectivityManager network list (handle,
 * interface name, transports, IPv4 link addresses). Networks are joined to active interfaces by
 * interface name. Those with USB, Wi-Fi or Ethernet transport yield endpoints first, in
 * OrderingComparator order. Interfaces that produced nothing are then tried by name pattern as USB
 * or Wi-Fi endpoints. The names of cellular or VPN interfaces go to every
 * PermissionUtils.isOfferedInterface check, and duplicate endpoints are dropped at the end.
 */
package discovery;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import app.dalralor.settings.ConnectionMode;
import kotlin.jvm.internal.Intrinsics;
import util.PermissionUtils;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class EndpointFinder {
	public static final List<String> tunnelPrefixes = CollectionsKt.listOf(new String[]{"rmnet", "ccmni", "pdp", "ppp", "tun",
			"v4-", "dummy", "ipsec", "wg"});
	public final ConnectivityManager connectivityManager;

	public EndpointFinder(Context context) {
		super();
		Intrinsics.checkNotNullParameter(context, "context");
		// The manager is looked up once here and reused by every listEndpoints call.
		this.connectivityManager = context.getSystemService(ConnectivityManager.class);
	}

	/**
	 * Takes fresh snapshots on each call, so the result reflects the system state at call time.
	 * Any exception, checked or not, reaches the caller unchanged through sneakyThrow.
	 */
	public final List<LocalEndpoint> listEndpoints() {
		try {
			Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
			Iterable list;
			// A null enumeration is treated as no interfaces, so the scan goes on with an empty
			// list instead of failing.
			if (networkInterfaces != null) {
				list = Collections.list(networkInterfaces);
				Intrinsics.checkNotNullExpressionValue(list, "list(...)");
			} else {
				list = null;
			}
			if (list == null) {
				list = CollectionsKt.emptyList();
			}
			ArrayList<InterfaceSnapshot> interfaces = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
			for (NetworkInterface networkInterface : (Iterable<NetworkInterface>) list) {
				String name = networkInterface.getName();
				Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
				Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
				Intrinsics.checkNotNullExpressionValue(inetAddresses, "getInetAddresses(...)");
				ArrayList<InetAddress> allAddresses = Collections.list(inetAddresses);
				Intrinsics.checkNotNullExpressionValue(allAddresses, "list(...)");
				ArrayList<Inet4Address> ipv4Addresses = new ArrayList<>();
				for (InetAddress address : allAddresses) {
					// Only IPv4 addresses are kept; IPv6 addresses are dropped here and again for
					// network link addresses below.
					if (address instanceof Inet4Address) {
						ipv4Addresses.add((Inet4Address) address);
					}
				}
				ArrayList<String> hostAddresses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ipv4Addresses, 10));
				for (Inet4Address address : ipv4Addresses) {
					String hostAddress = address.getHostAddress();
					// A null host string is stored as an empty string rather than skipped; it then
					// faces the same isUsableAddress check as any other entry.
					if (hostAddress == null) {
						hostAddress = "";
					}
					hostAddresses.add(hostAddress);
				}
				interfaces.add(new InterfaceSnapshot(name, hostAddresses, networkInterface.isUp(), networkInterface.isLoopback()));
			}
			ConnectivityManager connectivityManager = this.connectivityManager;
			Network[] networks = connectivityManager.getAllNetworks();
			Intrinsics.checkNotNullExpressionValue(networks, "getAllNetworks(...)");
			ArrayList<NetworkSnapshot> snapshots = new ArrayList<>();
			for (Network network : networks) {
				NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
				NetworkSnapshot networkSnapshot;
				LinkProperties linkProperties;
				String interfaceName;
				// A network is skipped when it has no capabilities, no link properties or no
				// interface name, because it can be joined to an interface only by name.
				if (capabilities != null && (linkProperties = connectivityManager.getLinkProperties(network)) != null
						&& (interfaceName = linkProperties.getInterfaceName()) != null) {
					LinkedHashSet<NetworkTransport> transports = new LinkedHashSet<>();
					if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
						transports.add(NetworkTransport.WIFI);
					}
					if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
						transports.add(NetworkTransport.ETHERNET);
					}
					if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
						transports.add(NetworkTransport.CELLULAR);
					}
					if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
						transports.add(NetworkTransport.VPN);
					}
					// TRANSPORT_USB exists only from API 31 (VERSION_CODES.S). On older releases a
					// USB network is classified only by its other transports or by the name
					// fallback below.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_USB)) {
						transports.add(NetworkTransport.USB);
					}
					// The handle is carried into every endpoint built from this network.
					long handle = network.getNetworkHandle();
					List<LinkAddress> linkAddresses = linkProperties.getLinkAddresses();
					Intrinsics.checkNotNullExpressionValue(linkAddresses, "getLinkAddresses(...)");
					ArrayList<InetAddress> addresses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(linkAddresses, 10));
					for (LinkAddress linkAddress : linkAddresses) {
						addresses.add(linkAddress.getAddress());
					}
					ArrayList<Inet4Address> ipv4Addresses = new ArrayList<>();
					for (InetAddress inetAddress : addresses) {
						if (inetAddress instanceof Inet4Address) {
							ipv4Addresses.add((Inet4Address) inetAddress);
						}
					}
					ArrayList<String> hostAddresses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ipv4Addresses, 10));
					for (Inet4Address inetAddress : ipv4Addresses) {
						String hostAddress = inetAddress.getHostAddress();
						if (hostAddress == null) {
							hostAddress = "";
						}
						hostAddresses.add(hostAddress);
					}
					networkSnapshot = new NetworkSnapshot(handle, interfaceName, transports, hostAddresses);
				} else {
					networkSnapshot = null;
				}
				if (networkSnapshot != null) {
					snapshots.add(networkSnapshot);
				}
			}
			ArrayList<InterfaceSnapshot> activeInterfaces = new ArrayList<>();
			for (InterfaceSnapshot interfaceSnapshot : interfaces) {
				// Down and loopback interfaces are removed before the join, so a network whose
				// interface is down yields no endpoint in the first pass.
				if (interfaceSnapshot.up && !interfaceSnapshot.loopback) {
					activeInterfaces.add(interfaceSnapshot);
				}
			}
			int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(activeInterfaces, 10));
			// The capacity computed by mapCapacity is raised to at least 16.
			if (capacity < 16) {
				capacity = 16;
			}
			LinkedHashMap<String, InterfaceSnapshot> interfacesByName = new LinkedHashMap<>(capacity);
			for (InterfaceSnapshot interfaceSnapshot : activeInterfaces) {
				// If an interface name repeats, the later snapshot replaces the earlier one.
				interfacesByName.put(interfaceSnapshot.name, interfaceSnapshot);
			}
			// Names of interfaces that carry cellular or VPN networks
			ArrayList<NetworkSnapshot> cellularOrVpn = new ArrayList<>();
			for (NetworkSnapshot networkSnapshot : snapshots) {
				if (networkSnapshot.transports.contains(NetworkTransport.CELLULAR)
						|| networkSnapshot.transports.contains(NetworkTransport.VPN)) {
					cellularOrVpn.add(networkSnapshot);
				}
			}
			ArrayList<String> cellularOrVpnNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cellularOrVpn, 10));
			for (NetworkSnapshot networkSnapshot : cellularOrVpn) {
				cellularOrVpnNames.add(networkSnapshot.interfaceName);
			}
			Set<String> excludedNames = CollectionsKt.toSet(cellularOrVpnNames);
			ArrayList<LocalEndpoint> endpoints = new ArrayList<>();
			// The sort fixes the order of endpoints in the result, because the final
			// de-duplication keeps the first occurrence.
			Iterator it = CollectionsKt.sortedWith(snapshots, new OrderingComparator(0)).iterator();
			while (it.hasNext()) {
				NetworkSnapshot networkSnapshot = (NetworkSnapshot) it.next();
				InterfaceSnapshot interfaceSnapshot = interfacesByName.get(networkSnapshot.interfaceName);
				// A network whose interface is down, loopback or not listed produces nothing here.
				if (interfaceSnapshot == null) continue;
				String name = interfaceSnapshot.name;
				if (!PermissionUtils.isOfferedInterface(excludedNames, name)) continue;
				ConnectionMode connectionMode;
				Set transports = networkSnapshot.transports;
				// USB wins when several transports are present, and Ethernet is reported as WIFI
				// mode. A network with none of the three, for example cellular only, is skipped.
				if (transports.contains(NetworkTransport.USB)) {
					connectionMode = ConnectionMode.USB;
				} else if (transports.contains(NetworkTransport.WIFI) || transports.contains(NetworkTransport.ETHERNET)) {
					connectionMode = ConnectionMode.WIFI;
				} else {
					continue;
				}
				ArrayList<String> usableAddresses = new ArrayList<>();
				for (Object item : networkSnapshot.addresses) {
					String address = (String) item;
					if (interfaceSnapshot.addresses.contains(address) && PermissionUtils.isUsableAddress(address)) {
						usableAddresses.add(address);
					}
				}
				for (String address : usableAddresses) {
					// Each usable address becomes one endpoint sharing this network's mode,
					// interface name and handle.
					endpoints.add(new LocalEndpoint(connectionMode, address, name, Long.valueOf(networkSnapshot.handle)));
				}
			}
			// Fallback pass over active interfaces in the map's insertion order, for interfaces
			// that the network pass gave no endpoint.
			interfaceLoop:
			for (InterfaceSnapshot interfaceSnapshot : interfacesByName.values()) {
				if (!PermissionUtils.isOfferedInterface(excludedNames, interfaceSnapshot.name)) continue;
				String interfaceName = interfaceSnapshot.name;
				// Skip interfaces that already produced an endpoint
				if (!endpoints.isEmpty()) {
					for (LocalEndpoint endpoint : endpoints) {
						if (endpoint.interfaceName.equals(interfaceName)) continue interfaceLoop;
					}
				}
				ConnectionMode connectionMode;
				// A name starting with rndis or usb, in any case, gives USB mode, e.g. "rndis0" or
				// "USB1".
				if (StringsKt.startsWith(interfaceName, "rndis", true)) {
					connectionMode = ConnectionMode.USB;
				} else if (StringsKt.startsWith(interfaceName, "usb", true)) {
					connectionMode = ConnectionMode.USB;
				} else if (Pattern.compile("(?:ap|swlan)[0-9]+", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(interfaceName).matches()) {
					connectionMode = ConnectionMode.WIFI;
				} else {
					continue;
				}
				ArrayList<String> usableAddresses = new ArrayList<>();
				for (Object address : interfaceSnapshot.addresses) {
					if (PermissionUtils.isUsableAddress((String) address)) {
						usableAddresses.add((String) address);
					}
				}
				for (String address : usableAddresses) {
					NetworkSnapshot matching = null;
					// The handle comes from the first snapshot in unsorted order with the same
					// interface name, whatever its transports. If none matches, the endpoint
					// carries a null handle.
					for (NetworkSnapshot networkSnapshot : snapshots) {
						if (networkSnapshot.interfaceName.equals(interfaceName)) {
							matching = networkSnapshot;
							break;
						}
					}
					Long handle = matching != null ? Long.valueOf(matching.handle) : null;
					endpoints.add(new LocalEndpoint(connectionMode, address, interfaceName, handle));
				}
			}
			// The LinkedHashSet drops endpoints equal in all four fields and keeps the first-seen
			// order.
			return CollectionsKt.toList(new LinkedHashSet<>(endpoints));
		} catch (Throwable thrown) {
			// The same throwable is rethrown, not wrapped.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown as it is. The
		// RuntimeException return type lets callers write "throw sneakyThrow(...)" so the compiler
		// treats that branch as ending.
		throw (T) thrown;
	}
}
