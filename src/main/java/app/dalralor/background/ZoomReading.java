package app.dalralor.background;

/** The last zoom the camera reported, as a Double, or null while there is no valid reading. */
public final class ZoomReading {
    public volatile Object value;
}
