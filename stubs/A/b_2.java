// Stand-in: Compose foundation-layout's Arrangement.Horizontal under its obfuscated name (type only).
package A;

public final class b_2 extends layout.HorizontalArrangement {
}
