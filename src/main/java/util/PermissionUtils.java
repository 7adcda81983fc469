package util;

import java.net.InetAddress;
import java.util.Set;

import discovery.EndpointFinder;

/**
 * Filters for EndpointFinder: which interfaces may carry the connection, and which addresses a
 * computer can reach.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /**
     * True when the interface may be offered: it carries no cellular or VPN network (the given
     * names) and its name starts with none of EndpointFinder.tunnelPrefixes.
     */
    public static boolean isOfferedInterface(Set<String> cellularOrVpnNames, String name) {
        if (cellularOrVpnNames.contains(name)) {
            return false;
        }
        for (String prefix : EndpointFinder.tunnelPrefixes) {
            if (name.regionMatches(true, 0, prefix, 0, prefix.length())) {
                return false;
            }
        }
        return true;
    }

    /** True for a unicast IPv4 address that is neither wildcard, loopback nor link-local. */
    public static boolean isUsableAddress(String address) {
        try {
            InetAddress parsed = InetAddress.getByName(address);
            return !address.isEmpty() && !parsed.isAnyLocalAddress() && !parsed.isLoopbackAddress()
                    && !parsed.isLinkLocalAddress() && !parsed.isMulticastAddress();
        } catch (Exception e) {
            return false;
        }
    }
}
