// Stand-in: kotlin.collections listOf(vararg) under a second obfuscated name; hands on to it.
package y2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    public static <T> List<T> j(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
