// Stand-in: Compose PointerId under its obfuscated name (a = equals of two ids); compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package q0;

public final class q {
    private q() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
