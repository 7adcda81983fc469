// Stand-in: material3's LocalColorScheme and ColorScheme.fromToken under the name ConnectScreenKt uses (I.x_2.a is the same local).
package material;

public final class ColorSchemes {
    public static final runtime.CompositionLocal localColorScheme = I.x_2.a;

    private ColorSchemes() {
    }

    /** The scheme colour a token names; the filled-button tokens used here name primary, onPrimary and onSurface. */
    public static long fromToken(ColorScheme scheme, int token) {
        return token == 26 ? scheme.primary : token == 20 ? scheme.onPrimary : scheme.onSurface;
    }
}
