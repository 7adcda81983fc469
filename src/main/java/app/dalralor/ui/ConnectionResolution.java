package app.dalralor.ui;

/**
 * What opening a connection should do now (ConnectScreenKt.resolveConnectionMode): nothing, as one
 * is running or opening (ResolutionSkipped); wait, as no USB or Wi-Fi network is there
 * (ResolutionPending); ask for the camera first (ResolutionNeedsPermission); or start
 * (ResolutionReady). The last two carry the mode found.
 */
public abstract class ConnectionResolution {
}
