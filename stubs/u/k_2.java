// Stand-in: Compose animation's AnimatedContentScope under its obfuscated name (the scope AnimatedContent gives its content).
package u;

public final class k_2 {
    public static final k_2 INSTANCE = new k_2();

    private k_2() {
    }
}
