// Stand-in: Compose TweenSpec under its obfuscated name.
package v;

public final class Z_2 {
    public final int durationMillis;

    public Z_2(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}
