package app.dalralor.ui;

import app.dalralor.settings.ConnectionMode;

/** A network is there (value), but the camera permission is missing. */
public final class ResolutionNeedsPermission extends ConnectionResolution {
    public final ConnectionMode value;

    public ResolutionNeedsPermission(ConnectionMode value) {
        this.value = value;
    }
}
