/*
 * Event asking for camera permission for one connection mode, compared and hashed by mode alone. A
 * null mode can be stored and compared, but hashCode then throws NullPointerException.
 */
package app.dalralor.ui;

import app.dalralor.settings.ConnectionMode;

public final class RequestCameraPermission implements UiEvent {
    public final ConnectionMode mode;

    public RequestCameraPermission(ConnectionMode connectionMode) {
        this.mode = connectionMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestCameraPermission)) {
            return false;
        }
        RequestCameraPermission requestCameraPermission = (RequestCameraPermission) obj;
        return this.mode == requestCameraPermission.mode;
    }

    @Override
    public final int hashCode() {
        return this.mode.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestCameraPermission(mode=" + this.mode + ")";
    }
}
