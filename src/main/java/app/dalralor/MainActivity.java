package app.dalralor;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import app.dalralor.background.SessionState;

/**
 * The launcher activity. showOverlay asks the connect screen to start the connection by itself;
 * the screen clears it once done.
 */
public class MainActivity extends ComponentActivity {
    public static int instanceFlag;
    public final L.a0_2 showOverlay = new L.a0_2(Boolean.FALSE);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SessionState.appContext == null) {
            SessionState.appContext = getApplicationContext();
        }
    }
}
