// Stand-in: Compose foundation-layout's ColumnMeasurePolicy under the name ConnectScreenKt uses (type only).
package layout;

public class ColumnMeasurePolicy extends measure.MeasurePolicy {
}
