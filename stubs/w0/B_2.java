// Stand-in: Compose LayoutNode under its obfuscated name (A layout delegate, z node chain, F/G flags, x = attached, y = placed, q = children); compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package w0;

public final class B_2 {
    public final J_2 A = new J_2();
    public final Chain z = new Chain();
    public boolean F;
    public boolean G;

    public boolean x() {
        return false;
    }

    public boolean y() {
        return false;
    }

    public N.d_2 q() {
        return new N.d_2(new Object[0]);
    }

    public static final class Chain {
        public Object f;
    }
}
