// Stand-in: material3's ColorScheme under its obfuscated name, with the fields the code reads: n = background, p = surface, s = onSurfaceVariant (material.ColorScheme extends it).
package I;

public class v_2 {
    public final long n;
    public final long p;
    public final long s;

    protected v_2(long background, long surface, long onSurfaceVariant) {
        this.n = background;
        this.p = surface;
        this.s = onSurfaceVariant;
    }
}
