// Stand-in: MediaPipe ImageSegmenterOptions for the segmenter stand-in (GUIDE decision 5).
package segmentation;

/**
 * Holds only the model, video mode and mask flags; MediaPipe's options also carry a display-name
 * locale and result and error listeners.
 */
public final class SegmenterOptions {
    public final ModelOptions model;
    public final boolean video;
    public final boolean confidenceMasks;
    public final boolean categoryMask;

    public SegmenterOptions(ModelOptions model, boolean video, boolean confidenceMasks, boolean categoryMask) {
        this.model = model;
        this.video = video;
        this.confidenceMasks = confidenceMasks;
        this.categoryMask = categoryMask;
    }
}
