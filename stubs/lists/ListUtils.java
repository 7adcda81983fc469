// Stand-in: kotlin.collections firstOrNull under the name the decompiled code uses; hands on to it.
package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static Object firstItem(List<?> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
