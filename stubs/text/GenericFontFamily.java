// Stand-in: Compose ui-text's GenericFontFamily under the name ConnectScreenKt uses (type only).
package text;

public final class GenericFontFamily {
}
