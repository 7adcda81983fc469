package app.dalralor.background;

import android.media.AudioManager;

import java.net.Socket;

/* Closes the socket as soon as audio focus is lost. */
public final class AudioFocusSocketCloser implements AudioManager.OnAudioFocusChangeListener {
    public final Socket $socket;

    public AudioFocusSocketCloser(Socket socket) {
        this.$socket = socket;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        Socket socket = this.$socket;
        // Android reports every kind of focus loss, including transient and duck loss, as a
        // negative value, so any of them closes the socket. Gains are ignored.
        if (focusChange < 0) {
            try {
                socket.close();
                return;
            } catch (Throwable e) {
                // A failed close is passed to createFailure instead of escaping the listener.
                kotlin.ResultKt.createFailure(e);
                return;
            }
        }
    }
}
