// Stand-in: kotlin.collections listOf(vararg) under its obfuscated name; hands on to it.
package y2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class b_2 {
    private b_2() {
    }

    public static <T> List<T> b(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
