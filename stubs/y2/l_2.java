// Stand-in: kotlin.collections ArraysKt under its obfuscated name (f = asList, p = joinToString of bytes with no separator); hands on to it.
package y2;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {
    }

    public static <T> List<T> f(T[] array) {
        return ArraysKt.asList(array);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String p(byte[] array, Function1 transform) {
        return ArraysKt.joinToString(array, "", "", "", -1, "...", transform);
    }
}
