/*
 * Takes each encoded frame with its timestamp, flags, size, rotation and PhoneBackgroundFrame
 * metadata and routes it under the StreamService's stateLock. A frame is kept only while the
 * service's sessionCounter, shifted left 32 bits, still equals the key captured at construction,
 * and its capture generation is then rebased onto that key. While streaming, the frame goes to
 * frameSource and counts toward frames per second. Otherwise only frames with flag bit 0 set are
 * kept in the shared holder, each replacing the last.
 */
package app.dalralor.background;

import app.dalralor.stream.StreamService;

import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;

public final class FramePayloadHandler implements Function7 {
    public final StreamService service;
    public final long sessionKey;
    public final kotlin.jvm.internal.Ref.ObjectRef pendingFrame;

    public FramePayloadHandler(StreamService streamService, long key, kotlin.jvm.internal.Ref.ObjectRef holder) {
        this.service = streamService;
        this.sessionKey = key;
        this.pendingFrame = holder;
    }

    @Override // kotlin.jvm.functions.Function7
    public final Object invoke(Object payload, Object timestamp, Object flags, Object width, Object height, Object rotation, Object frame) {
        // Each argument is cast to its expected type, so a mismatched type throws
        // ClassCastException before handle runs.
        return handle(payload, (Long) timestamp, (Integer) flags, (Integer) width, (Integer) height, rotation, frame);
    }

    public final Object handle(Object payload, Long timestamp, Integer flags, Integer width, Integer height, Object rotation, Object frame) {
        byte[] bytes = (byte[]) payload;
        StreamService streamService = this.service;
        long key = this.sessionKey;
        kotlin.jvm.internal.Ref.ObjectRef frameHolder = this.pendingFrame;
        // Unboxing here throws NullPointerException if the timestamp, flags, width, height or
        // rotation is null.
        long capturedAtNanos = timestamp;
        int frameFlags = flags;
        int frameWidth = width;
        int frameHeight = height;
        int rotationDegrees = (Integer) rotation;
        PhoneBackgroundFrame phoneBackgroundFrame = (PhoneBackgroundFrame) frame;
        Intrinsics.checkNotNullParameter(bytes, "payload");
        Object lock = streamService.stateLock;
        synchronized (lock) {
            // A handler built for sessionCounter 3 holds 3 << 32; once the counter moves to 4,
            // every later frame it receives is discarded.
            if (key == streamService.sessionCounter << 32) {
                long generation = phoneBackgroundFrame.captureGeneration;
                // A positive generation g becomes key + g, putting the session in the high 32 bits
                // and g in the low bits, as in (3 << 32) + 5. A zero or negative generation
                // becomes 0.
                PhoneBackgroundFrame adjustedFrame = new PhoneBackgroundFrame(phoneBackgroundFrame.sessionToken, phoneBackgroundFrame.revision, generation > 0 ? key + generation : 0L, phoneBackgroundFrame.enabled, phoneBackgroundFrame.composed, phoneBackgroundFrame.safe);
                if (streamService.streaming) {
                    streamService.frameSource.record(bytes, capturedAtNanos, frameFlags, frameWidth, frameHeight, rotationDegrees, adjustedFrame);
                    // Reports the delivered frame rate about once per second.
                    if ((frameFlags & 1) == 0) {
                        long nanoTime = System.nanoTime();
                        if (streamService.startedAt == 0) {
                            streamService.startedAt = nanoTime;
                        }
                        int count = streamService.pendingCount + 1;
                        streamService.pendingCount = count;
                        long elapsed = nanoTime - streamService.startedAt;
                        if (elapsed >= 1_000_000_000) {
                            // With 31 counted frames over 1.02 s this gives 31e9 / 1.02e9,
                            // truncated to 30. The count and window then restart from this frame,
                            // and frames with bit 0 set are never counted.
                            SessionState.setFramesPerSecond((int) (((long) count) * 1_000_000_000 / elapsed));
                            streamService.pendingCount = 0;
                            streamService.startedAt = nanoTime;
                        }
                    }
                } else if ((frameFlags & 1) != 0) {
                    // While not streaming, keep the latest frame flagged with bit 0.
                    frameHolder.element = new Frame(0L, capturedAtNanos, bytes, frameFlags, frameWidth, frameHeight, rotationDegrees, adjustedFrame);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
