// Stand-in: Compose foundation-layout's ColumnMeasurePolicy under its obfuscated name (type only).
package A;

public final class u_2 extends layout.ColumnMeasurePolicy {
}
