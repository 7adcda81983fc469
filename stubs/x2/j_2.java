// Stand-in: kotlin.Result under its obfuscated name (a(r) = exceptionOrNull of a boxed result).
package x2;

public final class j_2 {
    private j_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
