// Stand-in: MediaPipe MPImage over a square RGBA buffer (4 bytes a pixel) for the segmenter stand-in (GUIDE decision 5).
package image;

import java.nio.ByteBuffer;

public final class FrameImage implements AutoCloseable {
    public final ByteBuffer buffer;
    public final int width;
    public final int height;

    public FrameImage(ByteBufferSource source) {
        this.buffer = source.buffer;
        this.width = (int) Math.round(Math.sqrt(source.buffer.capacity() / 4.0));
        this.height = width;
    }

    @Override
    public void close() {
    }
}
