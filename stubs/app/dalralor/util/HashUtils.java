// Stand-in: hash and string helpers that R8 outlined from the compiled data classes, under the names the decompiled code uses.
package app.dalralor.util;

public final class HashUtils {
    private HashUtils() {
    }

    public static int mixHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int d(int hash, int multiplier, boolean value) {
        return mixHash(hash, multiplier, value);
    }

    public static int e(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static String n(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
