// Stand-in: Compose foundation's RoundedCornerShape(dp) under its obfuscated name (a).
package D;

public final class e_2 {
    private e_2() {
    }

    public static d_2 a(float radius) {
        return new d_2();
    }
}
