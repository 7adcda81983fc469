// Stand-in: a datatransport instance factory (value in e) under its obfuscated name; compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package M1;

public final class c_2 {
    public final Object e;

    public c_2(Object value) {
        this.e = value;
    }
}
