// Stand-in: a datatransport scheduler config under its obfuscated name (f = the default); compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package R1;

public final class a_2 {
    public static final a_2 f = new a_2();
}
