package app.dalralor.background;

import java.util.ArrayDeque;

/**
 * The frame store behind /video/h264. The encoder side records each unit; every viewer reads the
 * units after the last sequence it wrote. Sequences start at 1 and keep counting across reset.
 * All fields are guarded by lock, which is notified on every change.
 */
public final class FrameSource {
    /** At most this many recent frames are kept for viewers; older ones are dropped. */
    private static final int MAX_PENDING = 120;
    /** How long nextFrame waits for a newer frame before it returns null. */
    private static final long WAIT_MILLIS = 500L;

    public final Object lock = new Object();
    public final ArrayDeque<Frame> pending = new ArrayDeque<>();
    public int pendingCount;
    public Frame latest;
    public Frame configuration;
    public Frame keyFrame;
    private long nextSequence = 1L;

    /** The frames a new viewer starts with: the codec configuration and the key frame after it. */
    public static final class Bootstrap {
        public final Frame configuration;
        public final Frame keyFrame;

        public Bootstrap(Frame configuration, Frame keyFrame) {
            this.configuration = configuration;
            this.keyFrame = keyFrame;
        }
    }

    /**
     * Flag bit 1 marks a configuration frame, which also drops the key frame of the previous
     * configuration; bit 2 marks a key frame.
     */
    public void record(byte[] payload, long capturedAtNanos, int flags, int width, int height, int rotationDegrees, PhoneBackgroundFrame background) {
        synchronized (lock) {
            Frame frame = new Frame(nextSequence++, capturedAtNanos, payload, flags, width, height, rotationDegrees, background);
            if ((flags & 1) != 0) {
                configuration = frame;
                keyFrame = null;
            } else if ((flags & 2) != 0) {
                keyFrame = frame;
            }
            pending.addLast(frame);
            pendingCount++;
            while (pendingCount > MAX_PENDING) {
                pending.removeFirst();
                pendingCount--;
            }
            latest = frame;
            lock.notifyAll();
        }
    }

    public Bootstrap bootstrap() {
        synchronized (lock) {
            return new Bootstrap(configuration, keyFrame);
        }
    }

    /**
     * The first kept frame after afterSequence, waiting up to half a second for one; null if none
     * came. A reader that fell behind the kept frames gets the oldest one, and sees the gap.
     */
    public Frame nextFrame(long afterSequence) throws InterruptedException {
        synchronized (lock) {
            Frame next = find(afterSequence);
            if (next == null) {
                lock.wait(WAIT_MILLIS);
                next = find(afterSequence);
            }
            return next;
        }
    }

    private Frame find(long afterSequence) {
        for (Frame frame : pending) {
            if (frame.sequence > afterSequence) {
                return frame;
            }
        }
        return null;
    }

    public void reset() {
        synchronized (lock) {
            pending.clear();
            pendingCount = 0;
            latest = null;
            configuration = null;
            keyFrame = null;
            lock.notifyAll();
        }
    }
}
