// Stand-in: material3's LocalColorScheme holder under its obfuscated name (a); outside a theme it gives a plain light scheme.
package I;

public final class x_2 {
    public static final L.T0 a = new L.T0(material.ColorScheme.light());

    private x_2() {
    }
}
