// Stand-in: kotlin.collections emptyList under the name the decompiled code uses; hands on to it.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyCollections {
    public static final List<Object> EMPTY_LIST = CollectionsKt.emptyList();

    private EmptyCollections() {
    }
}
