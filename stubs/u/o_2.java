// Stand-in: Compose AnimatedContentScope under its obfuscated name (type only).
package u;

public interface o_2 {
}
