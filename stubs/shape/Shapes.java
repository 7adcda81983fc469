// Stand-in: Compose foundation's RoundedCornerShape(dp) and CircleShape under the name ConnectScreenKt uses (not drawn).
package shape;

public final class Shapes {
    public static final RoundedShape circle = new RoundedShape();

    private Shapes() {
    }

    public static RoundedShape rounded(float radius) {
        return new RoundedShape();
    }
}
