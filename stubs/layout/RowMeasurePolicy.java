// Stand-in: Compose foundation-layout's RowMeasurePolicy under the name ConnectScreenKt uses (type only).
package layout;

public class RowMeasurePolicy extends measure.MeasurePolicy {
}
