package util;

import app.dalralor.background.PhoneBackgroundRequest;

import java.io.IOException;

/** Number helpers and the checks of the phone background routes. */
public final class MathUtils {
    private MathUtils() {
    }

    public static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** The session query value as given, without surrounding blanks; PhoneBackgroundSessions checks its form. */
    public static String sessionId(String value) {
        return value.trim();
    }

    /** Exactly 64 lowercase hexadecimal characters. */
    public static boolean isSha256Hex(String value) {
        if (value == null || value.length() != 64) {
            return false;
        }
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c < '0' || c > '9') && (c < 'a' || c > 'f')) {
                return false;
            }
        }
        return true;
    }

    /**
     * Refuses a control request the phone cannot apply: the token and revision must be positive,
     * an enabled background needs a stored image's SHA-256, the zoom must lie in 1..2.5, the focus
     * in 0..1 (NaN is refused, so the status JSON stays valid) and the rotation must be a quarter
     * turn.
     */
    public static void validate(PhoneBackgroundRequest request) throws IOException {
        if (request.sessionToken < 1L || request.revision < 1L) {
            throw new IOException("Use the session token and a positive revision");
        }
        if (request.assetHash != null && !isSha256Hex(request.assetHash)) {
            throw new IOException("Use the image SHA-256 in lowercase hexadecimal");
        }
        if (request.enabled && request.assetHash == null) {
            throw new IOException("Select a background image");
        }
        if (!(request.cropZoom >= 1.0 && request.cropZoom <= 2.5)) {
            throw new IOException("Use a zoom from 1 to 2.5");
        }
        if (!(request.focusX >= 0.0 && request.focusX <= 1.0 && request.focusY >= 0.0 && request.focusY <= 1.0)) {
            throw new IOException("Use a focus from 0 to 1");
        }
        int rotation = request.manualRotation;
        if (rotation != 0 && rotation != 90 && rotation != 180 && rotation != 270) {
            throw new IOException("Use a rotation of 0, 90, 180 or 270");
        }
    }

    /** The request once it passes validate; it is stored as given. */
    public static PhoneBackgroundRequest normalizeRequest(PhoneBackgroundRequest request) throws IOException {
        validate(request);
        return request;
    }
}
