// Stand-in: the R8-merged foundation-layout lambda under its obfuscated name that id 3 makes a window-insets padding factory; insets are not laid out.
package A;

public final class d0_2 {
    public final int id;

    public d0_2(int id) {
        this.id = id;
    }
}
