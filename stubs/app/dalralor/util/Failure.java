// Stand-in: kotlin.Result.Failure under the name the decompiled code uses.
package app.dalralor.util;

public final class Failure implements Outcome {
    public final Object exception;

    public Failure(Object exception) {
        this.exception = exception;
    }
}
