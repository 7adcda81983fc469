// Stand-in: Compose ui-graphics Shadow under its obfuscated name; compile-only, nothing reaches SpanStyle.
package e0;

public final class I_2 {
}
