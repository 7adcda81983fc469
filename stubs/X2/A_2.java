// Stand-in: a kotlinx.coroutines.flow operator function type under its obfuscated name; compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package X2;

public interface A_2 {
}
