// Stand-in: Compose foundation-layout's columnMeasurePolicy under its obfuscated name (a).
package A;

public final class s_2 {
    private s_2() {
    }

    public static u_2 a(Object arrangement, L.o_2 composer, int changed) {
        return new u_2();
    }
}
