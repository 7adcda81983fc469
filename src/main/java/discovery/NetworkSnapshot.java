/*
 * Captures one network for EndpointFinder: its handle, interface name, transport set and IPv4
 * addresses as strings. Equality compares all four. The transport check is set equality, which
 * ignores order, while the address lists must match in order.
 */
package discovery;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class NetworkSnapshot {
	public final long handle;
	public final String interfaceName;
	public final LinkedHashSet transports;
	public final ArrayList addresses;

	public NetworkSnapshot(long handle, String interfaceName, LinkedHashSet transports, ArrayList addresses) {
		super();
		this.handle = handle;
		this.interfaceName = interfaceName;
		this.transports = transports;
		this.addresses = addresses;
	}

	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// equals and hashCode call methods on interfaceName, transports and addresses, so all
		// three must be non-null; EndpointFinder passes non-null values for each.
		if (obj instanceof NetworkSnapshot) {
			NetworkSnapshot that = (NetworkSnapshot) obj;
			if (this.handle == that.handle
					&& this.interfaceName.equals(that.interfaceName)
					&& this.transports.equals(that.transports)
					&& this.addresses.equals(that.addresses)) {
				return true;
			}
		}
		return false;
	}

	public int hashCode() {
		// Expands to ((hash(handle) * 31 + name) * 31 + transports) * 31 + addresses.
		int iHashCode = Long.hashCode(this.handle) * 31;
		return this.addresses.hashCode() + ((this.transports.hashCode() + ((this.interfaceName.hashCode() + iHashCode) * 31)) * 31);
	}

	public String toString() {
		return "NetworkSnapshot(handle=" + this.handle + ", interfaceName=" + this.interfaceName + ", transports=" + this.transports + ", addresses=" + this.addresses + ")";
	}
}
