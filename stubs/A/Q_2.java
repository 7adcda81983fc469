// Stand-in: Compose foundation-layout's RowMeasurePolicy under its obfuscated name (type only).
package A;

public final class Q_2 extends layout.RowMeasurePolicy {
}
