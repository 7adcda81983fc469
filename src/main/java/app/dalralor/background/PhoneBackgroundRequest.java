/*
 * An immutable set of settings for one background session. It holds the session id and token, a
 * revision number, an on/off flag, an asset hash, the crop zoom and focus point, and a manual
 * rotation. The renderer reads zoom and focus when drawing. PhoneBackgroundSessions compares an
 * incoming request with the stored one to tell an identical resend of a revision from a
 * conflicting one, so equals decides whether a resend is accepted. That makes equals and hashCode
 * part of the session protocol, not just conveniences.
 */
package app.dalralor.background;

import java.util.Objects;

public final class PhoneBackgroundRequest {
    public final String sessionId;
    public final long sessionToken;
    public final long revision;
    public final boolean enabled;
    public final String assetHash;
    /**
     * draw treats values at or below 1.001 as no zoom and clamps higher values to 2.5.
     */
    public final double cropZoom;
    /**
     * focusX and focusY are fractions of the frame; draw clamps them to [0, 1].
     */
    public final double focusX;
    public final double focusY;
    public final int manualRotation;

    /**
     * Values are stored exactly as given; this constructor does no range checking.
     */
    public PhoneBackgroundRequest(String sessionId, long sessionToken, long revision, boolean enabled, String assetHash, double cropZoom, double focusX, double focusY, int manualRotation) {
        this.sessionId = sessionId;
        this.sessionToken = sessionToken;
        this.revision = revision;
        this.enabled = enabled;
        this.assetHash = assetHash;
        this.cropZoom = cropZoom;
        this.focusX = focusX;
        this.focusY = focusY;
        this.manualRotation = manualRotation;
    }

    /**
     * Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0. This
     * keeps equals consistent with the Double.hashCode values used in hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof PhoneBackgroundRequest request) {
            String sessionId = request.sessionId;
            if (!Objects.equals(this.sessionId, sessionId)) {
                return false;
            } else if (this.sessionToken != request.sessionToken) {
                return false;
            } else if (this.revision != request.revision) {
                return false;
            } else if (this.enabled != request.enabled) {
                return false;
            } else if (!Objects.equals(this.assetHash, request.assetHash)) {
                return false;
            } else if (Double.compare(this.cropZoom, request.cropZoom) != 0) {
                return false;
            } else if (Double.compare(this.focusX, request.focusX) != 0) {
                return false;
            } else if (Double.compare(this.focusY, request.focusY) != 0) {
                return false;
            } else {
                return this.manualRotation == request.manualRotation;
            }
        } else {
            return false;
        }
    }

    /**
     * Each field is folded in with the usual multiply-by-31 chain, and overflow simply wraps.
     * Boolean.hashCode contributes 1231 for true and 1237 for false.
     */
    @Override
    public final int hashCode() {
        String sessionId = this.sessionId;
        int result = sessionId.hashCode() * 31;
        long value = this.sessionToken;
        result = (result + Long.hashCode(value)) * 31;
        value = this.revision;
        result = (result + Long.hashCode(value)) * 31;
        boolean enabled = this.enabled;
        result += Boolean.hashCode(enabled);
        String assetHash = this.assetHash;
        result = result * 31 + (assetHash == null ? 0 : assetHash.hashCode());
        result = result * 31 + Double.hashCode(this.cropZoom);
        result = result * 31 + Double.hashCode(this.focusX);
        result = result * 31 + Double.hashCode(this.focusY);
        result = result * 31 + Integer.hashCode(this.manualRotation);
        return result;
    }

    @Override
    public final String toString() {
        return "PhoneBackgroundRequest(sessionId=" + this.sessionId + ", sessionToken=" + this.sessionToken + ", revision=" + this.revision + ", enabled=" + this.enabled + ", assetHash=" + this.assetHash + ", cropZoom=" + this.cropZoom + ", focusX=" + this.focusX + ", focusY=" + this.focusY + ", manualRotation=" + this.manualRotation + ")";
    }
}
