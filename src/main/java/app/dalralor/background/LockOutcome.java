/*
 * The four results LockTracker.evaluate hands back to its caller.
 */
package app.dalralor.background;

public enum LockOutcome {
    WAIT,
    TRIGGER_LOCK,
    CONFIRMED,
    FAILED
}
