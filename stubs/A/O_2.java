// Stand-in: Compose foundation-layout's rowMeasurePolicy under its obfuscated name (a).
package A;

public final class O_2 {
    private O_2() {
    }

    public static Q_2 a(Object arrangement, X.f alignment, L.o_2 composer, int changed) {
        return new Q_2();
    }
}
