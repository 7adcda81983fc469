// Stand-in: the Compose runtime's Composer.Companion under its obfuscated name; a is Composer.Empty, what an unwritten slot holds (runtime.Composers.empty).
package L;

public final class k_2 {
    public static final U_2 a = U_2.empty;

    private k_2() {
    }
}
