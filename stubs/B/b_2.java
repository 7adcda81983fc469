// Stand-in: an R8-merged library object chosen by an int kind under its obfuscated name; compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package B;

public final class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
