package app.dalralor.background;

/**
 * The focus mode a client asks for; value is its name in the control query and camera JSON.
 */
public enum LensCommand {
    AUTO("auto"),
    LOCKED("locked");

    public final String value;

    LensCommand(String value) {
        this.value = value;
    }
}
