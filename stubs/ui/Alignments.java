// Stand-in: Compose ui's Alignment constants under the name ConnectScreenKt uses (nothing is laid out).
package ui;

public final class Alignments {
    public static final Object center = new Object();
    public static final VerticalAlignment centerVertically = new VerticalAlignment();
    public static final VerticalAlignment top = new VerticalAlignment();

    private Alignments() {
    }
}
