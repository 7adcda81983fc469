package app.dalralor;

import android.content.Intent;
import android.os.Bundle;

import app.dalralor.background.SessionState;
import app.dalralor.ui.CameraScreenContent;

import runtime.ComposeRuntime;
import runtime.Sentinel;

/**
 * The app's one screen: the connect screen, or the session screen while a connection is open, in
 * the app's theme. It hosts the permission request, and the notification brings it back to the
 * front. Started with the action app.dalralor.action.START it opens the connection by itself.
 */
public class MainActivity extends activitycore.ComponentHost {
    /** Whether the screen should open the connection as soon as it shows (cleared once it has). */
    public final L.a0_2 autoStart = ComposeRuntime.mutableStateOf(Boolean.FALSE, Sentinel.structuralEquality);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SessionState.appContext = getApplicationContext();
        readStartRequest(getIntent());
        runtime.Composition.setContent(this, new CameraScreenContent(this, 1));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readStartRequest(intent);
    }

    private void readStartRequest(Intent intent) {
        if (intent != null && "app.dalralor.action.START".equals(intent.getAction())) {
            autoStart.setValue(Boolean.TRUE);
        }
    }
}
