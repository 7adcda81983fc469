// Stand-in for the MediaPipe selfie segmenter (GUIDE decision 5): no model ships, so the person mask is computed from the frame's pixels, as the distance of each pixel's colour from the mean colour of the frame's border.
package segmentation;

import image.FrameImage;

import java.nio.ByteBuffer;

public final class ThresholdSegmenter implements Segmenter {
    /** Width of the border ring whose mean colour is taken as the background colour. */
    private static final int BORDER = 8;
    /** Normalised colour distances below LOW count as background, above HIGH as person. */
    private static final float LOW = 0.10f;
    private static final float HIGH = 0.25f;

    private final boolean video;
    private long lastTimestampMs = Long.MIN_VALUE;
    private boolean closed;

    public ThresholdSegmenter(SegmenterOptions options) {
        this.video = options == null || options.video;
    }

    @Override
    public synchronized SegmentationResult segment(FrameImage image, long timestampMs) {
        if (closed) {
            throw new k2.b_2("The image segmenter is closed.");
        }
        if (video && timestampMs <= lastTimestampMs) {
            throw new k2.b_2("Input timestamp must be monotonically increasing.");
        }
        lastTimestampMs = timestampMs;
        int width = image.width;
        int height = image.height;
        ByteBuffer pixels = image.buffer;
        int border = Math.max(1, Math.min(BORDER, Math.min(width, height) / 2));
        double red = 0;
        double green = 0;
        double blue = 0;
        int count = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (x >= border && x < width - border && y >= border && y < height - border) {
                    continue;
                }
                int offset = (y * width + x) * 4;
                red += pixels.get(offset) & 0xff;
                green += pixels.get(offset + 1) & 0xff;
                blue += pixels.get(offset + 2) & 0xff;
                count++;
            }
        }
        red /= count;
        green /= count;
        blue /= count;
        double scale = 255.0 * Math.sqrt(3.0);
        float[] confidence = new float[width * height];
        for (int i = 0; i < confidence.length; i++) {
            int offset = i * 4;
            double dr = (pixels.get(offset) & 0xff) - red;
            double dg = (pixels.get(offset + 1) & 0xff) - green;
            double db = (pixels.get(offset + 2) & 0xff) - blue;
            float distance = (float) (Math.sqrt(dr * dr + dg * dg + db * db) / scale);
            float t = Math.max(0f, Math.min(1f, (distance - LOW) / (HIGH - LOW)));
            confidence[i] = t * t * (3f - 2f * t);
        }
        return new SegmentationResult(width, height, confidence);
    }

    @Override
    public synchronized void close() {
        closed = true;
    }
}
