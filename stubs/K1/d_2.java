// Stand-in: a datatransport clock type under its obfuscated name; compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package K1;

public interface d_2 {
}
