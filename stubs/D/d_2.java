// Stand-in: Compose foundation's RoundedCornerShape under its obfuscated name (not drawn).
package D;

public final class d_2 {
}
