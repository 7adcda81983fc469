// Stand-in: Compose ui-text's FontWeight constants under the name ConnectScreenKt uses (not drawn).
package text;

public final class FontWeight {
    public static final FontWeight bold = new FontWeight();
    public static final FontWeight medium = new FontWeight();
    public static final FontWeight semiBold = new FontWeight();

    private FontWeight() {
    }
}
