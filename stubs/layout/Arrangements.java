// Stand-in: Compose foundation-layout's Arrangement constants under the name ConnectScreenKt uses.
package layout;

public final class Arrangements {
    public static final SpaceBetweenArrangement spaceBetween = new SpaceBetweenArrangement();
    public static final HorizontalArrangement start = new HorizontalArrangement();
    public static final VerticalArrangement top = new VerticalArrangement();

    private Arrangements() {
    }
}
