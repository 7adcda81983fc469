package app.dalralor.ui;

/** Neither a USB tethering nor a Wi-Fi network is there yet. */
public final class ResolutionPending extends ConnectionResolution {
    public static final ResolutionPending INSTANCE = new ResolutionPending();

    private ResolutionPending() {
    }
}
