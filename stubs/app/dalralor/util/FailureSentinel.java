// Stand-in: kotlin.Result.Failure under the name the decompiled code uses: the value of a failed result.
package app.dalralor.util;

public final class FailureSentinel {
    public final Throwable exception;

    public FailureSentinel(Throwable exception) {
        this.exception = exception;
    }
}
