// Stand-in: MediaPipe ImageSegmenter.segmentForVideo (GUIDE decision 5): one frame in, its person-confidence mask out.
package segmentation;

import image.FrameImage;

public interface FrameSegmenter {
    /** In video mode the timestamps (ms) must increase from call to call. */
    SegmentationResult segment(FrameImage image, long timestampMs);
}
