// Stand-in: kotlin.sequences generateSequence(seed, next) (classify, e.g. a throwable's cause chain) and Result.getOrThrow (unwrap) under the names the decompiled code uses; hands on to them.
package app.dalralor.util;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

public final class Outcomes {
    /** At most this many links of a chain are followed, so a cycle of causes ends. */
    private static final int MAX_LINKS = 16;

    private Outcomes() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Outcome classify(Function1 next, Object seed) {
        try {
            return new Success(SequencesKt.take(SequencesKt.generateSequence(seed, next), MAX_LINKS));
        } catch (RuntimeException error) {
            return new Failure(error);
        }
    }

    /** The value, or for a Failure its exception thrown. */
    public static Object unwrap(Object value) {
        if (value instanceof Failure) {
            Object inner = ((Failure) value).exception;
            if (inner instanceof Failure && ((Failure) inner).exception instanceof RuntimeException) {
                throw (RuntimeException) ((Failure) inner).exception;
            }
            if (inner instanceof RuntimeException) {
                throw (RuntimeException) inner;
            }
        }
        return value;
    }
}
