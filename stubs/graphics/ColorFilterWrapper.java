// Stand-in: Compose ui-graphics ColorFilter (a wrapper of the platform filter) under the name PaintHelper uses.
package graphics;

public class ColorFilterWrapper {
    public final Object colorFilter;

    public ColorFilterWrapper(Object colorFilter) {
        this.colorFilter = colorFilter;
    }
}
