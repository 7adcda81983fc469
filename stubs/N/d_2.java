// Stand-in: Compose MutableVector under its obfuscated name (e = content, g = size, b = add); compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package N;

public final class d_2 {
    public Object[] e;
    public int g;

    public d_2(Object[] content) {
        this.e = content;
    }

    public void b(Object element) {
        if (g == e.length) {
            e = java.util.Arrays.copyOf(e, Math.max(16, e.length * 2));
        }
        e[g++] = element;
    }

    // l = isNotEmpty, n = removeAt; added for ReferenceAdapter's merged library kinds.
    public boolean l() {
        return g != 0;
    }

    public Object n(int index) {
        Object element = e[index];
        System.arraycopy(e, index + 1, e, index, g - index - 1);
        e[--g] = null;
        return element;
    }
}
