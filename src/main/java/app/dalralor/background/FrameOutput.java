package app.dalralor.background;

import java.util.Map;
import java.util.TreeMap;

/**
 * The background entries of the frames the renderer handed to the encoder, keyed by presentation
 * time in microseconds. The renderer adds an entry before each frame it submits (at most 120 wait
 * here), and the encoder side takes the entry of each output frame by its presentation time.
 * Guarded by this object's lock.
 */
public final class FrameOutput {
    public final TreeMap<Long, BackgroundEntry> entries = new TreeMap<>();

    /**
     * Removes and returns the entry for presentationTimeUs, or null if there is none. Entries of
     * earlier frames, which the encoder dropped, are removed too.
     */
    public final synchronized BackgroundEntry take(long presentationTimeUs) {
        Map<Long, BackgroundEntry> earlier = entries.headMap(presentationTimeUs, false);
        earlier.clear();
        return entries.remove(presentationTimeUs);
    }

    public final synchronized void clear() {
        entries.clear();
    }
}
