// Stand-in: Compose ui-graphics' API 29 blend-mode helper under the name PaintHelper uses; apply sets the platform BlendMode of the same index.
package graphics;

import android.graphics.BlendMode;
import android.graphics.Paint;

public final class BlendModeSupport {
    public static final BlendModeSupport INSTANCE = new BlendModeSupport();

    private BlendModeSupport() {
    }

    public void apply(Paint paint, int mode) {
        BlendMode[] modes = BlendMode.values();
        paint.setBlendMode(mode >= 0 && mode < modes.length ? modes[mode] : BlendMode.SRC_OVER);
    }
}
