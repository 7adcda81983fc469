// Stand-in: Compose ui-graphics DrawStyle under its obfuscated name; compile-only, nothing reaches SpanStyle.
package g0;

public abstract class c_2 {
}
