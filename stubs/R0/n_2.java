// Stand-in: Compose ui-unit TextUnitType under its obfuscated name; compile-only, nothing reaches SpanStyle.
package R0;

public final class n_2 {
}
