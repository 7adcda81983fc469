// Stand-in: kotlin.ResultKt.createFailure (a runCatching failure) under the name the decompiled code uses; hands on to it.
package results;

import kotlin.ResultKt;

public final class Results {
    private Results() {
    }

    public static Object failure(Throwable thrown) {
        return ResultKt.createFailure(thrown);
    }
}
