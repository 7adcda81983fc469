// Stand-in: kotlin.Result as the decompiled code names it (runCatching's outcome): Success or Failure.
package app.dalralor.util;

public interface Outcome {
}
