// Stand-in: kotlin.collections listOf(element) (f) and build(builder) (e) under their obfuscated name; hands on to them.
package y;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class M_2 {
    private M_2() {
    }

    public static <T> List<T> f(T element) {
        return CollectionsKt.listOf(element);
    }

    public static List<Object> e(z2.b_2 builder) {
        return CollectionsKt.toList(builder);
    }
}
