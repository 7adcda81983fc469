// Stand-in: kotlin.collections EmptyList under its obfuscated name (e = the instance); hands on to it.
package y2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class u_2 {
    public static final List<Object> e = CollectionsKt.emptyList();

    private u_2() {
    }
}
