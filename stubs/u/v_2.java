// Stand-in: Compose ContentTransform under its obfuscated name.
package u;

public final class v_2 {
    public final F_2 enter;
    public final G_2 exit;

    public v_2(F_2 enter, G_2 exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
