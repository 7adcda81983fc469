// Stand-in: Compose ui FocusEventModifierNode under its obfuscated name (H = onFocusEvent); compile-only: only the R8-merged library kinds of app.dalralor.background.ReferenceAdapter name it, and nothing in the app creates those kinds (GUIDE decision 6).
package c0;

public interface c_2 {
    void H(q state);
}
