/*
 * Kinds of network link a snapshot can list, ranked by OrderingComparator.
 */
package discovery;

public enum NetworkTransport {
    WIFI,
    ETHERNET,
    USB,
    CELLULAR,
    VPN
}
