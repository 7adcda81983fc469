/*
 * Holds one local address with its connection mode, interface name and optional network handle, as
 * produced by EndpointFinder. Equality and hash cover all four fields, so EndpointFinder's final
 * LinkedHashSet merges two endpoints only when mode, address, interface and handle all match.
 */
package discovery;

import app.dalralor.settings.ConnectionMode;
import kotlin.jvm.internal.Intrinsics;

public final class LocalEndpoint {
	public final ConnectionMode mode;
	public final String address;
	public final String interfaceName;
	public final Long networkHandle;

	public LocalEndpoint(ConnectionMode mode, String address, String interfaceName, Long networkHandle) {
		super();
		// Only address is checked for null; the other three may be null and are compared with
		// null-aware equality.
		Intrinsics.checkNotNullParameter(address, "address");
		this.mode = mode;
		this.address = address;
		this.interfaceName = interfaceName;
		this.networkHandle = networkHandle;
	}

	/**
	 * Two endpoints with the same address but different handles, e.g. null and 5, are unequal and
	 * both survive de-duplication.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof LocalEndpoint)) return false;
		LocalEndpoint o = (LocalEndpoint) other;
		if (mode != o.mode) return false;
		if (!Intrinsics.areEqual(address, o.address)) return false;
		if (!Intrinsics.areEqual(interfaceName, o.interfaceName)) return false;
		if (!Intrinsics.areEqual(networkHandle, o.networkHandle)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = mode == null ? 0 : mode.hashCode();
		result = 31 * result + address.hashCode();
		result = 31 * result + (interfaceName == null ? 0 : interfaceName.hashCode());
		// A null mode, interface name or handle contributes 0.
		result = 31 * result + (networkHandle == null ? 0 : networkHandle.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "LocalEndpoint(mode=" + mode + ", address=" + address + ", interfaceName=" + interfaceName
				+ ", networkHandle=" + networkHandle + ")";
	}
}
