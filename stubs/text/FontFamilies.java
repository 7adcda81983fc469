// Stand-in: Compose ui-text's FontFamily.Monospace and Serif under the name ConnectScreenKt uses (not drawn).
package text;

public final class FontFamilies {
    public static final GenericFontFamily monospace = new GenericFontFamily();
    public static final GenericFontFamily serif = new GenericFontFamily();

    private FontFamilies() {
    }
}
