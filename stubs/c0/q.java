// Stand-in: Compose ui FocusStateImpl under its obfuscated name; compile-only: only the R8-merged library kinds of app.dalralor.background.ReferenceAdapter name it, and nothing in the app creates those kinds (GUIDE decision 6).
package c0;

public enum q {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
