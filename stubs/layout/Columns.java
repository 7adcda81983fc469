// Stand-in: Compose foundation-layout's columnMeasurePolicy under the name ConnectScreenKt uses (A.s_2.a is the obfuscated name).
package layout;

public final class Columns {
    private Columns() {
    }

    public static ColumnMeasurePolicy measurePolicy(Object arrangement, runtime.Composer composer, int changed) {
        return new ColumnMeasurePolicy();
    }
}
