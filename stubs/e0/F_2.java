// Stand-in: Compose ui-graphics Brush under its obfuscated name; compile-only, nothing reaches SpanStyle.
package e0;

public abstract class F_2 {
}
