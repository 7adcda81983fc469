package app.dalralor.settings;

/**
 * How the computer reaches the phone: over Wi-Fi (or the phone's hotspot) or over USB tethering.
 */
public enum ConnectionMode {
    WIFI,
    USB
}
