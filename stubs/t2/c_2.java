// Stand-in: MediaPipe ImageSegmenter under its obfuscated name; a(context, options) = createFromOptions, which here builds the pixel-based segmenter of GUIDE decision 5.
package t2;

import android.content.Context;

import java.util.function.BiFunction;

import segmentation.Segmenter;
import segmentation.SegmenterOptions;
import segmentation.ThresholdSegmenter;

public final class c_2 {
    /** How a segmenter is made; a test may put one here that fails as MediaPipe can (model file, delegate). */
    public static volatile BiFunction<Context, SegmenterOptions, Segmenter> factory = (context, options) -> new ThresholdSegmenter(options);

    private c_2() {
    }

    public static Segmenter a(Context context, SegmenterOptions options) {
        return factory.apply(context, options);
    }
}
