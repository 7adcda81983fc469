// Stand-in: material3's LocalTypography holder under its obfuscated name (a).
package I;

public final class j0_2 {
    public static final L.T0 a = new L.T0(new i0_2());

    private j0_2() {
    }
}
