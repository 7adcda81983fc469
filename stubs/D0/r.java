// Stand-in: Compose SemanticsPropertiesKt under its obfuscated name; a is its delegated-property table (read, never used).
package D0;

public final class r {
    public static final kotlin.reflect.KProperty[] a = new kotlin.reflect.KProperty[0];

    private r() {
    }
}
