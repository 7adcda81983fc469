// Stand-in: the Compose runtime's Composer.Companion under the name ConnectScreenKt uses; empty is what an unwritten slot holds (the same object as L.k_2.a).
package runtime;

public final class Composers {
    public static final Sentinel empty = L.k_2.a;

    private Composers() {
    }
}
