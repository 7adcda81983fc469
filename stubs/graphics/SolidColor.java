// Stand-in: Compose ui-graphics SolidColor brush under the name ConnectScreenKt uses.
package graphics;

public final class SolidColor {
    public final long color;

    public SolidColor(long color) {
        this.color = color;
    }
}
