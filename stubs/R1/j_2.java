// Stand-in: a datatransport event store type under its obfuscated name; compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package R1;

public interface j_2 {
}
