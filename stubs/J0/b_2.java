// Stand-in: a Compose library object under its obfuscated name; compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package J0;

public final class b_2 {
}
