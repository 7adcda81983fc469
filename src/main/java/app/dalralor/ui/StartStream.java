/*
 * Event asking to start a stream in one connection mode, equal by mode and hashed by the mode's
 * hash, so a null mode makes hashCode throw.
 */
package app.dalralor.ui;

import app.dalralor.settings.ConnectionMode;

public final class StartStream implements UiEvent {
    public final ConnectionMode mode;

    public StartStream(ConnectionMode connectionMode) {
        this.mode = connectionMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartStream)) {
            return false;
        }
        StartStream startStream = (StartStream) obj;
        return this.mode == startStream.mode;
    }

    @Override
    public final int hashCode() {
        return this.mode.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Start rather than as the class name.
        return "Start(mode=" + this.mode + ")";
    }
}
