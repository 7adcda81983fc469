// Stand-in: kotlin joinToString (of a Sequence or an Iterable) under the name the decompiled code uses; mask bits select the defaults of prefix, postfix and transform as Kotlin's $default does; hands on to it.
package app.dalralor.util;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class Joiner {
    private Joiner() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String joinToString(Object items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        CharSequence start = (mask & 2) != 0 || prefix == null ? "" : prefix;
        CharSequence end = (mask & 4) != 0 || postfix == null ? "" : postfix;
        if (items instanceof Sequence) {
            return SequencesKt.joinToString((Sequence) items, separator, start, end, -1, "...", transform);
        }
        return CollectionsKt.joinToString((Iterable) items, separator, start, end, -1, "...", transform);
    }
}
