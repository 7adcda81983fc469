// Stand-in: MediaPipe ImageSegmenter as the renderer holds it: segments frames and is closed with the renderer (GUIDE decision 5).
package segmentation;

public interface Segmenter extends FrameSegmenter, s2.b_2 {
}
