// Stand-in: a Compose foundation gestures default under its obfuscated name (b); compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package androidx.compose.foundation.gestures;

public final class a_2 {
    public static final Object b = new Object();

    private a_2() {
    }
}
