package app.dalralor.ui;

import app.dalralor.settings.ConnectionMode;

/** The connection can open in mode value. */
public final class ResolutionReady extends ConnectionResolution {
    public final ConnectionMode value;

    public ResolutionReady(ConnectionMode value) {
        this.value = value;
    }
}
