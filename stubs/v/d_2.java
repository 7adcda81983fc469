// Stand-in: Compose AnimationSpecKt under its obfuscated name; h(duration, mask, easing) = tween$default with the defaults for delay and easing.
package v;

public final class d_2 {
    private d_2() {
    }

    public static Z_2 h(int durationMillis, int mask, Object easing) {
        return new Z_2(durationMillis);
    }
}
