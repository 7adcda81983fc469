// Stand-in: Compose ui focus helpers under their obfuscated name (o = the focus state of an event node, A = dispatch a target's focus change); compile-only: only the R8-merged library kinds of app.dalralor.background.ReferenceAdapter name it, and nothing in the app creates those kinds (GUIDE decision 6).
package c0;

public final class d_2 {
    private d_2() {
    }

    public static q o(c_2 node) {
        return q.Inactive;
    }

    public static void A(r target) {
    }
}
