package app.dalralor.background;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * Static pass-throughs to the platform WindowInsetsAnimation constructors and
 * WindowInsets.Builder.setInsets. None of them keeps any state.
 */
public abstract class InsetsHelper {

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        WindowInsetsAnimation.Bounds bounds = new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
        return bounds;
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        WindowInsetsAnimation animation = new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
        return animation;
    }

    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    public static void noOp() {}
}
