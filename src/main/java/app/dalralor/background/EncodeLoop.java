package app.dalralor.background;

import android.media.MediaCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** Drains the hardware encoder and delivers complete access units while its generation is current. */
public final class EncodeLoop implements Runnable {
    public final CameraStreamer session;
    public final MediaCodec codec;
    public final int generation;
    public final EncoderFormat plan;
    public final app.dalralor.background.PhoneBackgroundRequest crop;
    public final app.dalralor.background.FrameOutput frameListener;

    public EncodeLoop(CameraStreamer session, MediaCodec codec, int generation, EncoderFormat plan, app.dalralor.background.PhoneBackgroundRequest phoneBackgroundRequest, app.dalralor.background.FrameOutput frameOutput) {
        this.session = session;
        this.codec = codec;
        this.generation = generation;
        this.plan = plan;
        this.crop = phoneBackgroundRequest;
        this.frameListener = frameOutput;
    }

    /**
     * Runs until the controller stops or its session counter moves past this generation. A failure
     * is reported only while this generation is still current.
     */
    @Override // java.lang.Runnable
    public final void run() {
        int generation;
        AtomicInteger atomicInteger;
        AtomicBoolean atomicBoolean;
        MediaCodec.BufferInfo bufferInfo;
        ByteArrayOutputStream byteArrayOutputStream;
        generation = this.generation;
        atomicInteger = this.session.sessionCounter;
        atomicBoolean = this.session.running;
        MediaCodec encoder = this.codec;
        bufferInfo = new MediaCodec.BufferInfo();
        byteArrayOutputStream = new ByteArrayOutputStream();
        PhoneBackgroundRequest request = this.crop;
        long sessionToken = request != null ? request.sessionToken : 0L;
        long revision = request != null ? request.revision : 0L;
        long captureGeneration = generation;
        // Built once for the whole loop. With no request, the token and revision are 0 and
        // background is marked off.
        PhoneBackgroundFrame phoneBackgroundFrame = new PhoneBackgroundFrame(sessionToken, revision, captureGeneration, request != null && request.enabled, false, false);
        long pendingTimestamp = 0;
        boolean emittedConfiguration = false;
        int pendingFlags = 0;
        Exception streamFailure = null;
        while (atomicBoolean.get() && atomicInteger.get() == generation) {
            int nextIndex;
            try {
                // The timeout is in microseconds, so 10000 is 10 ms. An idle encoder therefore
                // still lets the loop recheck its exit condition.
                nextIndex = encoder.dequeueOutputBuffer(bufferInfo, 10000L);
            } catch (Exception exception) {
                streamFailure = exception;
                break;
            }
            if (nextIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                try {
                    byte[] bytes = CameraStreamer.getCodecConfig(encoder.getOutputFormat());
                    // An empty configuration blob is not delivered and does not count as emitted.
                    if (bytes.length != 0) {
                        CameraStreamer.deliverFrame(crop, frameListener, session, generation, plan, phoneBackgroundFrame, bytes, System.nanoTime(), 1, false);
                        emittedConfiguration = true;
                    }
                } catch (Exception exception) {
                    streamFailure = exception;
                    break;
                }
            } else {
                // Other negative indices are status codes with no buffer to release.
                if (nextIndex == MediaCodec.INFO_TRY_AGAIN_LATER || nextIndex < 0) {
                    continue;
                }
                try {
                    try {
                        ByteBuffer outputBuffer = encoder.getOutputBuffer(nextIndex);
                        if (outputBuffer != null && bufferInfo.size > 0) {
                            // Buffers flagged as partial frames are collected until the access unit is complete.
                            boolean isLast = (bufferInfo.flags & 8) != 0;
                            // A duplicate lets position and limit move without changing the
                            // indices of the codec-owned buffer.
                            ByteBuffer data = outputBuffer.duplicate();
                            data.position(bufferInfo.offset);
                            data.limit(bufferInfo.offset + bufferInfo.size);
                            byte[] payload = new byte[bufferInfo.size];
                            data.get(payload);
                            if (byteArrayOutputStream.size() == 0) {
                                // The unit takes the time of its first buffer, converted from
                                // microseconds to nanoseconds: 33,333 µs becomes 33,333,000 ns.
                                pendingTimestamp = bufferInfo.presentationTimeUs * 1000;
                            }
                            // Flags are OR-ed across all buffers of one unit.
                            pendingFlags |= bufferInfo.flags;
                            // A single access unit may hold at most 32 MiB.
                            if ((long) byteArrayOutputStream.size() + payload.length > 33554432L) {
                                throw new IllegalStateException("The hardware encoder produced an oversized H.264 frame");
                            }
                            byteArrayOutputStream.write(payload);
                            AccessUnit frame = null;
                            // Flag 8 set means more data follows. The unit is emitted and the
                            // accumulator reset only on a buffer without that flag.
                            if (!isLast) {
                                byte[] dataOut = byteArrayOutputStream.toByteArray();
                                frame = new AccessUnit(dataOut, pendingTimestamp, pendingFlags);
                                byteArrayOutputStream.reset();
                                pendingTimestamp = 0;
                                pendingFlags = 0;
                            }
                            if (frame != null) {
                                byte[] clonedPayload = java.util.Arrays.copyOf(frame.payload, frame.payload.length);
                                // Codec-config buffers (flag 2) are delivered as kind 1, as is the
                                // first unit when no configuration has gone out yet. Later units
                                // go out as kind 2 when flag 1 marks a key frame, otherwise as
                                // kind 0.
                                if ((frame.flags & 2) != 0 || !emittedConfiguration) {
                                    CameraStreamer.deliverFrame(crop, frameListener, session, generation, plan, phoneBackgroundFrame, clonedPayload, frame.timestampNanos, 1, false);
                                    emittedConfiguration = true;
                                } else {
                                    CameraStreamer.deliverFrame(crop, frameListener, session, generation, plan, phoneBackgroundFrame, clonedPayload, frame.timestampNanos, (frame.flags & 1) != 0 ? 2 : 0, true);
                                }
                            }
                        }
                    } finally {
                        // The buffer must go back to the codec even when copying or delivery
                        // throws, or the encoder runs out of output buffers.
                        encoder.releaseOutputBuffer(nextIndex, false);
                    }
                } catch (Exception exception) {
                    streamFailure = exception;
                    break;
                }
            }
        }
        // Errors from a loop whose generation was superseded or stopped are dropped. A normal exit
        // reports nothing.
        if (atomicBoolean.get() && atomicInteger.get() == generation) {
            Exception exception = streamFailure;
            if (exception == null) {
                return;
            }
            String reportedMessage = exception.getMessage();
            if (reportedMessage == null) {
                reportedMessage = "Hardware video encoding failed";
            }
            session.errorCallback.invoke(reportedMessage);
        }
    }
}
