// Stand-in: R8 outline class (synthetic helpers for repeated instruction sequences) under its obfuscated name.
package C;

public final class a_2 {
    // (accumulator + hash of value) * multiplier
    public static int e(long value, int accumulator, int multiplier) {
        return (accumulator + Long.hashCode(value)) * multiplier;
    }

    // closes the resource (AutoCloseable.close outlined)
    public static void t(AutoCloseable resource) throws Exception {
        resource.close();
    }

    // (accumulator + hash of value) * multiplier, for a boolean
    public static int d(int accumulator, int multiplier, boolean value) {
        return (accumulator + Boolean.hashCode(value)) * multiplier;
    }

    // appends the value and the suffix, and returns the text
    public static String n(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    // Updater's compound key hash apply (helpers.KeyHashes.applyKeyHash)
    public static void r(int hash, L.o_2 composer, int value, w0.f setter) {
        helpers.KeyHashes.applyKeyHash(hash, composer, value, setter);
    }

    // (accumulator + hash of value) * multiplier, for an int value
    public static int c(int value, int accumulator, int multiplier) {
        return (accumulator + Integer.hashCode(value)) * multiplier;
    }
}
