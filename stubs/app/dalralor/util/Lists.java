// Stand-in: kotlin.collections listOf(vararg) under the name the decompiled code uses; hands on to it.
package app.dalralor.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    @SafeVarargs
    public static <T> List<T> of(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
