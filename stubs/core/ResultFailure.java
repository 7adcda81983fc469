// Stand-in: kotlin.Result.Failure under the name ConnectScreenKt uses (made by util.Helpers.createFailure, tested with instanceof).
package core;

public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
