// Stand-in: Compose SemanticsPropertiesKt under its obfuscated name; a is its delegated-property table (read, never used).
package D0;

public final class r {
    public static final R2.c_2[] a = new R2.c_2[0];

    private r() {
    }
}
