// Stand-in: material3's ButtonDefaults under the name ConnectScreenKt uses (content padding, outlined button colours).
package material;

public final class ButtonDefaults {
    public static final layout.PaddingValues contentPadding = new layout.PaddingValues(24, 8, 24, 8);

    private ButtonDefaults() {
    }

    public static ButtonColors outlinedButtonColors(ColorScheme scheme) {
        return new ButtonColors(0L, scheme.primary, 0L, graphics.ColorOps.withAlpha(0.38F, scheme.onSurface));
    }
}
