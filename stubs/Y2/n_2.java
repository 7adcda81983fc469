// Stand-in: a kotlinx.coroutines.flow internal flow under its obfuscated name (c = collect); compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package Y2;

public interface n_2 {
    Object c(X2.f collector, kotlin.coroutines.Continuation continuation);
}
