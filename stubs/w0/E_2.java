// Stand-in: Compose DelegatableNodeKt under its obfuscated name (q = requireCoordinator, e = pop); compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package w0;

public final class E_2 {
    private E_2() {
    }

    public static Object q(Object node, int kind) {
        return null;
    }

    public static X.n_2 e(N.d_2 stack) {
        if (stack == null || stack.g == 0) {
            return null;
        }
        stack.g--;
        return (X.n_2) stack.e[stack.g];
    }

    // b = push the children of a node (addLayoutNodeChildren); added for ReferenceAdapter's merged library kinds.
    public static void b(N.d_2 stack, X.n_2 node) {
    }
}
