// Stand-in: Compose ExitTransition under its obfuscated name.
package u;

public final class G_2 {
    public final N_2 data;

    public G_2(N_2 data) {
        this.data = data;
    }
}
