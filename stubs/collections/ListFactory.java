// Stand-in: kotlin.collections listOf under the name the decompiled code uses; hands on to it.
package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
