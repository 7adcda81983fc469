// Stand-in: androidx.collection MutableScatterSet under its obfuscated name (a = metadata, b = elements; a(x) add, b() clear, c(x) contains, g() isEmpty); compile-only: only the R8-merged library kinds of app.dalralor.background.ReferenceAdapter name it, and nothing in the app creates those kinds (GUIDE decision 6).
package s;

public final class D_2 {
    public long[] a = new long[] { 0x8080808080808080L, 0xFFL };
    public Object[] b = new Object[0];

    public boolean a(Object element) {
        return false;
    }

    public void b() {
    }

    public boolean c(Object element) {
        return false;
    }

    public boolean g() {
        return true;
    }
}
