// Stand-in: Compose foundation-layout's rowMeasurePolicy under the name ConnectScreenKt uses (A.O_2.a is the obfuscated name).
package layout;

public final class Rows {
    private Rows() {
    }

    public static RowMeasurePolicy measurePolicy(Object arrangement, ui.VerticalAlignment alignment, runtime.Composer composer, int changed) {
        return new RowMeasurePolicy();
    }
}
