// Stand-in: Compose foundation's BorderStroke under the name ConnectScreenKt uses (not drawn).
package border;

public final class BorderStroke {
    public BorderStroke(float width, graphics.SolidColor brush) {
    }
}
