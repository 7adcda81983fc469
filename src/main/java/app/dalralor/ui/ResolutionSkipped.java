package app.dalralor.ui;

/** A connection is running or opening, so there is nothing to do. */
public final class ResolutionSkipped extends ConnectionResolution {
    public static final ResolutionSkipped INSTANCE = new ResolutionSkipped();

    private ResolutionSkipped() {
    }
}
