// Stand-in: a datatransport lazy wrapper around a provider under its obfuscated name; compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package M1;

public final class a_2 implements L1.a_2 {
    public final K1.e_2 provider;

    public a_2(K1.e_2 provider) {
        this.provider = provider;
    }
}
