// Stand-in: a javax.inject Provider-style interface (datatransport) under its obfuscated name; compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package M1;

public interface b_2 {
    Object get();
}
