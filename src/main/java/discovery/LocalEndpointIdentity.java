/*
 * Holds the same four values as LocalEndpoint, with the same value equality, hash and text form.
 * Because equals requires a LocalEndpointIdentity, an identity never equals a LocalEndpoint with
 * identical values, so the two are never treated as the same key in one set or map.
 */
package discovery;

import app.dalralor.settings.ConnectionMode;
import kotlin.jvm.internal.Intrinsics;

public final class LocalEndpointIdentity {
	public final ConnectionMode mode;
	public final String address;
	public final String interfaceName;
	public final Long networkHandle;

	public LocalEndpointIdentity(ConnectionMode mode, String address, String interfaceName, Long networkHandle) {
		super();
		// Only address must be non-null; mode, interface name and handle may each be null.
		Intrinsics.checkNotNullParameter(address, "address");
		this.mode = mode;
		this.address = address;
		this.interfaceName = interfaceName;
		this.networkHandle = networkHandle;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof LocalEndpointIdentity)) return false;
		LocalEndpointIdentity o = (LocalEndpointIdentity) other;
		if (mode != o.mode) return false;
		if (!Intrinsics.areEqual(address, o.address)) return false;
		if (!Intrinsics.areEqual(interfaceName, o.interfaceName)) return false;
		if (!Intrinsics.areEqual(networkHandle, o.networkHandle)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Each step multiplies by 31 before adding the next field, so swapping two fields' values
		// usually changes the hash.
		int result = mode == null ? 0 : mode.hashCode();
		result = 31 * result + address.hashCode();
		result = 31 * result + (interfaceName == null ? 0 : interfaceName.hashCode());
		// A null mode, interface name or handle contributes 0.
		result = 31 * result + (networkHandle == null ? 0 : networkHandle.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "LocalEndpointIdentity(mode=" + mode + ", address=" + address + ", interfaceName=" + interfaceName
				+ ", networkHandle=" + networkHandle + ")";
	}
}
