package app.dalralor.background;

import java.io.IOException;

/** A camera setting the phone cannot apply; the message is shown to the client as it is. */
public final class CameraChangeException extends IOException {
    public CameraChangeException(String message) {
        super(message);
    }
}
