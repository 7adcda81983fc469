// Stand-in: Compose foundation-layout's Box(modifier) and maybeCachedBoxMeasurePolicy under the name ConnectScreenKt uses; an empty Box draws only its modifier, so nothing is recorded.
package layout;

public final class Boxes {
    private Boxes() {
    }

    public static void box(ui.Modifier modifier, runtime.Composer composer, int changed) {
    }

    public static measure.MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new measure.MeasurePolicy();
    }
}
