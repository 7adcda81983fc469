// Stand-in: Compose foundation-layout's Arrangement.spacedBy(dp) under its obfuscated name (nothing is laid out).
package A;

public final class f {
    public f(int space) {
    }
}
