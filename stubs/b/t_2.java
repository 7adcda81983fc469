// Stand-in: androidx.activity OnBackPressedCallback under its obfuscated name (a cancellables, b enabled-changed hook); compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package b;

import java.util.concurrent.CopyOnWriteArrayList;

public final class t_2 {
    public final CopyOnWriteArrayList<Object> a = new CopyOnWriteArrayList<>();
    public kotlin.jvm.internal.FunctionReferenceImpl b;
}
