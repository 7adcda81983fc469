/*
 * Immutable value describing a discovery advertisement: a phase plus an optional port, error code
 * and message, any of which may be null. Equality and hash code cover all four fields, nulls
 * compare equal to each other, and toString lists them in declaration order.
 */
package discovery;

import kotlin.jvm.internal.Intrinsics;

public final class AdvertisementStatus {
    public final AdvertisementPhase phase;
    public final Integer port;
    public final Integer errorCode;
    public final String message;

    public AdvertisementStatus(AdvertisementPhase phase, Integer port, Integer errorCode, String message) {
        this.phase = phase;
        this.port = port;
        this.errorCode = errorCode;
        this.message = message;
    }

    // Bit 2 drops the port, bit 8 drops the default timeout message.
    public AdvertisementStatus(AdvertisementPhase phase, Integer port, int defaults) {
        // The error code is always null here. With defaults 0 the port is kept and the timeout
        // message is set; with 12, 12 & 2 is 0 so the port stays, and 12 & 8 is 8 so the message
        // becomes null.
        this(phase, (defaults & 2) != 0 ? (Integer) null : port, (Integer) null, (defaults & 8) != 0 ? null : "Discovery registration timed out");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AdvertisementStatus)) {
            return false;
        } else {
            AdvertisementStatus status = (AdvertisementStatus) other;
            if (this.phase != status.phase) {
                return false;
            } else if (!Intrinsics.areEqual(this.port, status.port)) {
                return false;
            } else if (!Intrinsics.areEqual(this.errorCode, status.errorCode)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.message, status.message);
            }
        }
    }

    @Override
    public int hashCode() {
        // phase is dereferenced, so it must be non-null; a null port, code or message adds 0.
        int result = this.phase.hashCode() * 31;
        Integer port = this.port;
        result = (result + (port == null ? 0 : port.hashCode())) * 31;
        Integer errorCode = this.errorCode;
        result = (result + (errorCode == null ? 0 : errorCode.hashCode())) * 31;
        String message = this.message;
        return result + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AdvertisementStatus(phase=" + this.phase + ", port=" + this.port + ", errorCode=" + this.errorCode + ", message=" + this.message + ")";
    }
}
