// Stand-in: an R8-merged kotlin/compose helper class under its obfuscated name; F(c) = kotlin.text.CharsKt.isWhitespace, s(v, min, max) = kotlin.ranges.RangesKt.coerceIn, H(id, composer) = compose ui's painterResource (compat.ComposeCompat).
package a;

public final class a_2 {
    private a_2() {
    }

    public static boolean F(char character) {
        return kotlin.text.CharsKt.isWhitespace(character);
    }

    public static double s(double value, double minimum, double maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static Object H(int id, L.o_2 composer) {
        return compat.ComposeCompat.painterResource(id, composer);
    }
}
