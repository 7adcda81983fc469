// Stand-in: Compose ui-graphics Color helpers under the name ConnectScreenKt uses: unspecified and copy(alpha); colours are kept as ARGB longs and not drawn.
package graphics;

public final class ColorOps {
    public static final long unspecified = 16L;

    private ColorOps() {
    }

    public static long withAlpha(float alpha, long color) {
        return (color & 0xffffffL) | ((long) Math.round(alpha * 255) << 24);
    }
}
