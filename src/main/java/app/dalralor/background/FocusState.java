/*
 * Six focus states, each carrying a label that is its constant's name in lowercase.
 */
package app.dalralor.background;

public enum FocusState {
    UNKNOWN("unknown"),
    SEARCHING("searching"),
    FOCUSED("focused"),
    UNFOCUSED("unfocused"),
    LOCKED("locked"),
    FIXED("fixed");

    public final String label;

    FocusState(String label) {
        this.label = label;
    }
}
