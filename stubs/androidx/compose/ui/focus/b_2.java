// Stand-in: a Compose ui focus node under its obfuscated name (d = its focus target, b = its listener); compile-only: only the R8-merged library kinds of app.dalralor.background.ReferenceAdapter name it, and nothing in the app creates those kinds (GUIDE decision 6).
package androidx.compose.ui.focus;

public class b_2 {
    public c0.r d;
    public kotlin.jvm.functions.Function0 b;
}
