// Stand-in: MediaPipe ByteBufferImageBuilder's source (an RGBA pixel buffer) for the segmenter stand-in (GUIDE decision 5).
package image;

import java.nio.ByteBuffer;

public final class ByteBufferSource {
    public final ByteBuffer buffer;

    public ByteBufferSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
