// Stand-in: helpers that R8 outlined from the compiled code (the value-type code of a library
// comparator, a string concatenation), under the names the decompiled code uses.
package helpers;

public final class HashUtils {
    private HashUtils() {
    }

    /** 1 for a Boolean, 2 for a String, 3 for a Long, 4 for any other number. */
    public static int typeCode(Object value) {
        if (value instanceof Boolean) {
            return 1;
        }
        if (value instanceof String) {
            return 2;
        }
        return value instanceof Long ? 3 : 4;
    }

    /** The three strings joined (R8-outlined string concatenation). */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
