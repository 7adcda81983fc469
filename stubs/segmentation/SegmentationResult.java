// Stand-in: MediaPipe ImageSegmenterResult with its one confidence mask (GUIDE decision 5).
package segmentation;

public final class SegmentationResult {
    public final int width;
    public final int height;
    /** Person confidence 0..1 per pixel, row by row in the order of the input image. */
    public final float[] confidence;

    public SegmentationResult(int width, int height, float[] confidence) {
        this.width = width;
        this.height = height;
        this.confidence = confidence;
    }
}
