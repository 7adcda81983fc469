// Stand-in: Compose ui-text FontFamily under its obfuscated name; compile-only, nothing reaches SpanStyle.
package K0;

public abstract class p_2 {
}
