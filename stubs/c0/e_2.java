// Stand-in: Compose ui FocusInvalidationManager under its obfuscated name (b = the invalidation listener, c/d/e/f = the node sets); compile-only: only the R8-merged library kinds of app.dalralor.background.ReferenceAdapter name it, and nothing in the app creates those kinds (GUIDE decision 6).
package c0;

public class e_2 {
    public kotlin.jvm.functions.Function0 b;
    public s.D_2 c = new s.D_2();
    public s.D_2 d = new s.D_2();
    public s.D_2 e = new s.D_2();
    public s.D_2 f = new s.D_2();
}
