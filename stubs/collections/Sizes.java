// Stand-in: kotlin.collections collectionSizeOrDefault under the name ConnectScreenKt uses; hands on to it.
package collections;

import kotlin.collections.CollectionsKt;

public final class Sizes {
    private Sizes() {
    }

    public static int collectionSizeOrDefault(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
