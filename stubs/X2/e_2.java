// Stand-in: kotlinx.coroutines.flow.Flow under its obfuscated name (c = collect); compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package X2;

public interface e_2 {
    Object c(f collector, kotlin.coroutines.Continuation continuation);
}
