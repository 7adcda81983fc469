// Stand-in: kotlin.collections last(List) under its obfuscated name; hands on to it.
package y2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static <T> T t(List<? extends T> list) {
        return CollectionsKt.last(list);
    }
}
