/*
 * Checks how SessionState keeps its pairing code and discovery id in the "dalralor" shared
 * preferences. Each getter reuses a stored value that is well formed and still fresh, and
 * otherwise writes a new one. Each test reads the same preferences file the class writes to, so it
 * can plant stale or malformed values and watch them get replaced.
 */
package app.dalralor.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionStateTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // The static context must be set before any SessionState call, because the code under test
        // reaches the preferences through it. getSharedPreferences then opens the same "dalralor"
        // file, so the test sees the class's writes.
        SessionState.appContext = RuntimeEnvironment.getApplication();
        prefs = SessionState.appContext.getSharedPreferences("dalralor", Context.MODE_PRIVATE);
    }

    @Test
    public void pairingCodeIsSixDigitsStoredAndReused() {
        String code = SessionState.getOrCreatePairingCode();
        assertTrue(code, code.matches("[0-9]{6}"));
        assertEquals(code, prefs.getString("pairing_code", null));
        // A second call must return the stored code instead of drawing a new one.
        assertEquals(code, SessionState.getOrCreatePairingCode());
    }

    @Test
    public void pairingCodeOlderThanThirtyDaysOrMalformedIsReplaced() {
        long now = System.currentTimeMillis();
        // The issue time is set one second past the TTL, so the code counts as expired. The
        // replacement must record an issue time no earlier than the test's own now.
        prefs.edit().putString("pairing_code", "123456")
                .putLong("pairing_code_issued_at", now - SessionState.PAIRING_CODE_TTL_MILLIS - 1000).commit();
        String renewed = SessionState.getOrCreatePairingCode();
        assertTrue(now <= prefs.getLong("pairing_code_issued_at", 0));
        assertEquals(renewed, prefs.getString("pairing_code", null));

        // A code containing a letter fails the six-digit check even when it was issued just now.
        prefs.edit().putString("pairing_code", "12a456").putLong("pairing_code_issued_at", now).commit();
        assertNotEquals("12a456", SessionState.getOrCreatePairingCode());

        // A code only one second old is well inside the TTL, so the stored value survives
        // unchanged.
        prefs.edit().putString("pairing_code", "654321").putLong("pairing_code_issued_at", now - 1000).commit();
        assertEquals("654321", SessionState.getOrCreatePairingCode());
    }

    @Test
    public void discoveryIdIsStoredAndAMalformedOneReplaced() {
        String id = SessionState.INSTANCE.getOrCreateDiscoveryId();
        // Round-tripping through UUID.fromString and toString checks that the id is a UUID in its
        // canonical text form.
        assertEquals(id, UUID.fromString(id).toString());
        assertEquals(id, SessionState.INSTANCE.getOrCreateDiscoveryId());

        // A value that is not in canonical UUID form must be replaced, and the replacement must be
        // written back to the preferences.
        prefs.edit().putString("discovery_device_id", "1-1-1-1-1").commit();
        String replaced = SessionState.INSTANCE.getOrCreateDiscoveryId();
        assertNotEquals("1-1-1-1-1", replaced);
        assertEquals(replaced, prefs.getString("discovery_device_id", null));
    }
}
