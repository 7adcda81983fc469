// Stand-in: Compose foundation-layout's Arrangement constants under their obfuscated name: a = Start, c = Top.
package A;

public final class j_2 {
    public static final b_2 a = new b_2();
    public static final layout.VerticalArrangement c = layout.Arrangements.top;

    private j_2() {
    }
}
