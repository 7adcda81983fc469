/*
 * IOException that reuses another exception's message, keeps that exception as its cause, and
 * carries the PhoneBackgroundDiagnostics describing the failure.
 */
package app.dalralor.background;

import java.io.IOException;

public final class BackgroundException extends IOException {
    public final PhoneBackgroundDiagnostics diagnostics;

    public BackgroundException(Exception source, PhoneBackgroundDiagnostics diagnostics) {
        super(source.getMessage(), source);
        this.diagnostics = diagnostics;
    }
}
