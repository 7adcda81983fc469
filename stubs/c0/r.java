// Stand-in: Compose ui FocusTargetNode under its obfuscated name (u0 = focus state, x0 = invalidate focus); compile-only: only the R8-merged library kinds of app.dalralor.background.ReferenceAdapter name it, and nothing in the app creates those kinds (GUIDE decision 6).
package c0;

public class r extends X.n_2 {
    public q state = q.Inactive;

    public q u0() {
        return state;
    }

    public void x0() {
    }
}
