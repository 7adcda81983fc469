// Stand-in: MediaPipe BaseOptions (model asset path and GPU delegate) for the segmenter stand-in (GUIDE decision 5).
package segmentation;

public final class ModelOptions {
    public final String modelAssetPath;
    public final boolean gpu;

    public ModelOptions(String modelAssetPath, boolean gpu) {
        this.modelAssetPath = modelAssetPath;
        this.gpu = gpu;
    }
}
