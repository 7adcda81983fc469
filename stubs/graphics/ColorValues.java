// Stand-in: Compose ui-graphics ColorKt.Color(long) and RectangleShape under the name ConnectScreenKt uses (R8 typed RectangleShape as the merged shared.SwitchInstance).
package graphics;

public final class ColorValues {
    public static final shared.SwitchInstance rectangleShape = new shared.SwitchInstance(0);

    private ColorValues() {
    }

    public static long color(long argb) {
        return argb;
    }
}
