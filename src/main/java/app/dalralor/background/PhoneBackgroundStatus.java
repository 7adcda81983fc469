/*
 * An immutable snapshot of a session's background state, built in one of three ways. The full
 * constructor takes every field. A bit-mask constructor substitutes defaults. copy derives a new
 * status from an existing one. toJson renders a single object with a fixed key order, with the
 * view and diagnostics as nested objects or null. equals and hashCode cover all ten fields.
 */
package app.dalralor.background;

import kotlin.jvm.internal.Intrinsics;

/** Background-replacement state of a stream session, reported to clients as JSON. */
public final class PhoneBackgroundStatus {
    public final String sessionId;
    public final long sessionToken;
    public final long revision;
    public final long captureGeneration;
    public final boolean enabled;
    public final String state;
    public final String message;
    public final PhoneBackgroundRequest view;
    public final boolean supported;
    public final PhoneBackgroundDiagnostics diagnostics;

    public PhoneBackgroundStatus(String sessionId, long sessionToken, long revision, long captureGeneration, boolean enabled, String state, String message, PhoneBackgroundRequest view, boolean supported, PhoneBackgroundDiagnostics diagnostics) {
        this.sessionId = sessionId;
        this.sessionToken = sessionToken;
        this.revision = revision;
        this.captureGeneration = captureGeneration;
        this.enabled = enabled;
        this.state = state;
        this.message = message;
        this.view = view;
        this.supported = supported;
        this.diagnostics = diagnostics;
    }

    /**
     * Each set mask bit replaces its argument with a default: 1 sessionId null, 2 token 0, 4
     * revision 0, 8 captureGeneration 0, 16 enabled false, 32 state "off", 64 message "Background
     * is off", 128 view null and 512 diagnostics null. supported is always true here. For example,
     * mask 224 (32+64+128) keeps the given ids and flags but reports state off with the default
     * message and no view.
     */
    public PhoneBackgroundStatus(String sessionId, long sessionToken, long revision, long captureGeneration, boolean enabled, String state, String message, PhoneBackgroundRequest view, PhoneBackgroundDiagnostics diagnostics, int mask) {
        this((mask & 1) != 0 ? null : sessionId, (mask & 2) != 0 ? 0L : sessionToken, (mask & 4) != 0 ? 0L : revision, (mask & 8) != 0 ? 0L : captureGeneration, (mask & 16) != 0 ? false : enabled, (mask & 32) != 0 ? "off" : state, (mask & 64) != 0 ? "Background is off" : message, (mask & 128) != 0 ? null : view, true, (mask & 512) != 0 ? null : diagnostics);
    }

    /**
     * sessionId, sessionToken, revision, enabled and view always come from status. Set mask bits
     * keep status values: 8 captureGeneration, 32 state, 64 message, 256 supported and 512
     * diagnostics. A clear bit takes the argument instead, except that a clear 32 forces state
     * "failed". For example, mask 776 (8+256+512) yields a failed status with the new message and
     * everything else unchanged.
     */
    public static PhoneBackgroundStatus copy(PhoneBackgroundStatus status, long captureGeneration, String message, boolean supported, PhoneBackgroundDiagnostics diagnostics, int mask) {
        if ((mask & 8) != 0) {
            captureGeneration = status.captureGeneration;
        }
        String state = (mask & 32) != 0 ? status.state : "failed";
        String statusMessage = (mask & 64) != 0 ? status.message : message;
        if ((mask & 256) != 0) {
            supported = status.supported;
        }
        if ((mask & 512) != 0) {
            diagnostics = status.diagnostics;
        }
        return new PhoneBackgroundStatus(status.sessionId, status.sessionToken, status.revision, captureGeneration, status.enabled, state, statusMessage, status.view, supported, diagnostics);
    }

    public final String toJson() {
        String sessionId = this.sessionId;
        String quotedSessionId;
        // A null sessionId is written as the JSON literal null rather than a quoted string.
        if (sessionId == null || (quotedSessionId = JsonStrings.quote(sessionId)) == null) {
            quotedSessionId = "null";
        }
        String quotedState = JsonStrings.quote(this.state);
        String quotedMessage = JsonStrings.quote(this.message);
        PhoneBackgroundRequest view = this.view;
        String assetHash;
        String quotedAssetHash;
        // assetHash is read from the view, so it is written as null when either the view or its
        // hash is missing.
        if (view == null || (assetHash = view.assetHash) == null || (quotedAssetHash = JsonStrings.quote(assetHash)) == null) {
            quotedAssetHash = "null";
        }
        String viewJson;
        // The view object holds only cropZoom, focusX, focusY and manualRotation, written with
        // StringBuilder's default number formatting. The request's other fields are left out.
        if (view == null || (viewJson = new StringBuilder("{\"cropZoom\":").append(view.cropZoom).append(",\"focusX\":")
                .append(view.focusX).append(",\"focusY\":").append(view.focusY).append(",\"manualRotation\":").append(view.manualRotation).append("}").toString()) == null) {
            viewJson = "null";
        }
        PhoneBackgroundDiagnostics diagnostics = this.diagnostics;
        String diagnosticsJson = "null";
        if (diagnostics != null) {
            // Only stage, errorCode, exceptionType and the two initialization flags come from
            // diagnostics. initializationAttempt 1 and the 256 by 256 model input size are
            // constant in the output.
            String json = "{\"stage\":" + JsonStrings.quote(diagnostics.stage) + ",\"errorCode\":" + JsonStrings.quote(diagnostics.errorCode) + ",\"exceptionType\":" + JsonStrings.quote(diagnostics.exceptionType) + ",\"initializationAttempt\":1,\"rendererInitialized\":" + diagnostics.rendererInitialized + ",\"segmenterInitialized\":" + diagnostics.segmenterInitialized + ",\"modelInputWidth\":256,\"modelInputHeight\":256}";
            if (json != null) {
                diagnosticsJson = json;
            }
        }
        // Numbers and booleans are written unquoted, while strings go through JsonStrings.quote.
        return "{\"supported\":" + this.supported + ",\"sessionId\":" + quotedSessionId + ",\"sessionToken\":" + this.sessionToken + ",\"revision\":" + this.revision + ",\"captureGeneration\":" + this.captureGeneration + ",\"enabled\":" + this.enabled + ",\"state\":" + quotedState + ",\"message\":" + quotedMessage + ",\"assetHash\":" + quotedAssetHash + ",\"view\":" + viewJson + ",\"diagnostics\":" + diagnosticsJson + "}";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhoneBackgroundStatus)) {
            return false;
        }
        PhoneBackgroundStatus phoneBackgroundStatus = (PhoneBackgroundStatus) other;
        if (!Intrinsics.areEqual(this.sessionId, phoneBackgroundStatus.sessionId)) {
            return false;
        }
        if (this.sessionToken != phoneBackgroundStatus.sessionToken) {
            return false;
        }
        if (this.revision != phoneBackgroundStatus.revision) {
            return false;
        }
        if (this.captureGeneration != phoneBackgroundStatus.captureGeneration) {
            return false;
        }
        if (this.enabled != phoneBackgroundStatus.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, phoneBackgroundStatus.state) || !Intrinsics.areEqual(this.message, phoneBackgroundStatus.message) || !Intrinsics.areEqual(this.view, phoneBackgroundStatus.view)) {
            return false;
        }
        if (this.supported != phoneBackgroundStatus.supported) {
            return false;
        }
        return Intrinsics.areEqual(this.diagnostics, phoneBackgroundStatus.diagnostics);
    }

    @Override
    public final int hashCode() {
        String sessionId = this.sessionId;
        // Follows the 31-multiplier scheme in equals' field order. Nullable sessionId, view and
        // diagnostics hash as 0, while state and message are dereferenced and must be non-null.
        int result = (sessionId == null ? 0 : sessionId.hashCode()) * 31;
        int tokenHash = (result + Long.hashCode(this.sessionToken)) * 31;
        int revisionHash = (tokenHash + Long.hashCode(this.revision)) * 31;
        int enabledHash = (((revisionHash + Long.hashCode(this.captureGeneration)) * 31) + Boolean.hashCode(this.enabled)) * 31;
        int stateHash = (this.state.hashCode() + enabledHash) * 31;
        int messageHash = (this.message.hashCode() + stateHash) * 31;
        PhoneBackgroundRequest view = this.view;
        int supportedHash = (((messageHash + (view == null ? 0 : view.hashCode())) * 31) + Boolean.hashCode(this.supported)) * 31;
        PhoneBackgroundDiagnostics diagnostics = this.diagnostics;
        return supportedHash + (diagnostics != null ? diagnostics.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PhoneBackgroundStatus(sessionId=" + this.sessionId + ", sessionToken=" + this.sessionToken + ", revision=" + this.revision + ", captureGeneration=" + this.captureGeneration + ", enabled=" + this.enabled + ", state=" + this.state + ", message=" + this.message + ", view=" + this.view + ", supported=" + this.supported + ", diagnostics=" + this.diagnostics + ")";
    }
}
