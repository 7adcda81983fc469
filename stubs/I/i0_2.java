// Stand-in: material3's Typography under its obfuscated name, with the styles the code reads (g, i, k, l: title and body styles; not drawn).
package I;

public final class i0_2 {
    public final F0.F_2 g = new F0.F_2();
    public final F0.F_2 i = new F0.F_2();
    public final F0.F_2 k = new F0.F_2();
    public final F0.F_2 l = new F0.F_2();
}
