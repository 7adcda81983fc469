// Stand-in: Compose runtime-saveable SaverKt under its obfuscated name (a = AutoSaver); compile-only, nothing reaches y_2.
package U;

public final class j_2 {
    public static final E1.d_2 a = null;
}
