// Stand-in: androidx.core FontRequestWorker TypefaceResult under its obfuscated name (a = typeface, b = result code); compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package e1;

public final class e_2 {
    public final Object a;
    public final int b;

    public e_2(Object typeface, int resultCode) {
        this.a = typeface;
        this.b = resultCode;
    }
}
