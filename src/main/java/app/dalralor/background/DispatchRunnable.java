/*
 * Runs one of several unrelated jobs, chosen by the integer kind, against an untyped target that
 * each branch casts to the type it needs. Kind 0 advances the phone camera background by one
 * frame, kind 3 diffs node text for content capture, kind 14 dispatches pause and stop events, and
 * kind 15 runs a held runnable once. Kind 16 performs a guarded back press, kind 18 loads emoji
 * fonts, and kind 19 sends a scheduled hover exit; kind 4 does nothing. Any other kind runs a
 * semantics check on an AccessibilityDelegate. All mutable state lives on the target, so a kind
 * built with the wrong target type fails with a ClassCastException when run.
 */
package app.dalralor.background;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.opengl.EGL14;
import android.opengl.EGLExt;
import android.opengl.GLES20;
import android.os.Trace;
import android.view.MotionEvent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.M_2;

import activity.BackPressSupport;
import activity.PendingRunnableHolder;
import app.dalralor.MainActivity;
import callbacks.PendingCallback;
import capture.ContentCaptureManager;
import collections.IntKeyMap;
import emojiconfig.FontRequestMetadataLoader;
import emojimetadata.EmojiMetadata;
import fontrequest.FontInfo;
import image.ByteBufferSource;
import image.FrameImage;
import iosupport.IoSupport;
import loading.LoaderSupport;
import platform.AccessibilityDelegate;
import platform.ComposeHostView;
import platform.NodeEntry;
import platform.SemanticsSnapshot;
import segmentation.FrameSegmenter;
import segmentation.SegmentationResult;
import semantics.PropertyKey;
import semantics.PropertyKeys;
import semantics.SemanticsItem;
import semantics.SemanticsProperties;
import text.StyledText;
import tracing.TraceSupport;
import typeface.TypefaceSupport;

import java.nio.MappedByteBuffer;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.collections.CollectionsKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    /**
     * Branch selector for run: 0, 3, 4, 14, 15, 16, 18 and 19 have their own cases, and every
     * other value takes the default accessibility branch.
     */
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always sets kind 4, for which run does nothing.
     */
    public DispatchRunnable(PendingCallback target, int tag) {
        this.kind = 4;
        this.target = target;
    }

    /**
     * Fetches the font, builds a Typeface plus the emoji metadata read from the mapped font file,
     * and reports the result to the loader's callback. Every path past the first null check ends
     * in exactly one onLoaded or onFailed, each guarded by a non-null callback, followed by
     * cleanUp.
     */
    private final void loadFonts() {
        FontRequestMetadataLoader loader = (FontRequestMetadataLoader) this.target;
        // The callback is checked under the same lock used for reporting; when it is null the
        // fetch is skipped entirely and cleanUp is not called.
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        try {
            FontInfo fontInfo = loader.retrieveFontInfo();
            int resultCode = fontInfo.resultCode;
            if (resultCode == 2) {
                synchronized (loader.lock) {
                }
            }
            // Any result code other than 0 becomes an exception, which the outer catch reports
            // through onFailed. For example, code 2 ends here with "fetchFonts result is not OK.
            // (2)".
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            EmojiMetadata metadata;
            try {
                int traceState = TraceSupport.state;
                // Two trace sections nest here, buildTypeface on the outside and
                // MetadataRepo.create inside. Each catch ends its own section before rethrowing,
                // so begin and end stay paired whether the build succeeds or fails.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                FontInfo[] fonts = {fontInfo};
                Typeface typeface = TypefaceSupport.instance.createFromFontInfo(context, fonts, 0);
                MappedByteBuffer buffer = LoaderSupport.mapFile(loader.context, fontInfo.uri);
                // A missing typeface or a file that could not be mapped both fail the load through
                // onFailed rather than producing partial metadata.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new EmojiMetadata(typeface, IoSupport.readMetadata(buffer));
                } catch (Throwable th) {
                    int state = TraceSupport.state;
                    Trace.endSection();
                    throw th;
                }
                Trace.endSection();
            } catch (Throwable th) {
                int state = TraceSupport.state;
                Trace.endSection();
                throw th;
            }
            Trace.endSection();
            // The callback is read again and null-checked under the lock. If it is null, the
            // metadata is dropped, but cleanUp still runs.
            synchronized (loader.lock) {
                LoaderSupport callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(metadata);
                }
            }
            loader.cleanUp();
        } catch (Throwable th) {
            synchronized (loader.lock) {
                LoaderSupport callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(th);
                }
            }
            loader.cleanUp();
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // One frame step of the camera background. It latches the camera frame and, when a
                // segmenter is active, renders it to 256x256, segments it and uploads the mask. It
                // then composes the scene only when needed, draws it to the encoder surface,
                // queues the frame's metadata and presents it with the camera timestamp.
                PhoneBackgroundRenderer r = (PhoneBackgroundRenderer) target;
                r.running.set(false);
                // Once released is set, which happens at the end of the render-failure path, every
                // later run only clears running and returns.
                if (!r.released.get()) {
                    // Names the step in progress, so a failure recorded into diagnostics carries
                    // the stage where it happened.
                    String stage = "inference";
                    Exception renderError;
                    // Inference failures fall back to the safe background; any other failure pauses rendering.
                    render: {
                        int rotation;
                        int totalRotation;
                        long timestamp;
                        // The nested blocks route control. Breaking compose skips or finishes
                        // inference and goes on to composing. Breaking inference records an
                        // inference failure and then composes. Breaking render goes to the
                        // paused-rendering path.
                        compose: {
                            Exception inferenceError;
                            inference: {
                                long frameTimeMs;
                                FrameImage image;
                                try {
                                    r.makeCurrent();
                                    SurfaceTexture texture = r.surfaceTexture;
                                    if (texture == null) {
                                        // A missing camera texture throws an unchecked exception,
                                        // caught below as a render error, which pauses rendering
                                        // rather than falling back.
                                        Intrinsics.throwUninitializedPropertyAccessException("cameraTexture");
                                        throw null;
                                    }
                                    // The transform matrix and timestamp are read only after
                                    // updateTexImage, so both describe the frame just latched.
                                    texture.updateTexImage();
                                    texture = r.surfaceTexture;
                                    if (texture == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("cameraTexture");
                                        throw null;
                                    }
                                    texture.getTransformMatrix(r.transformMatrix);
                                    texture = r.surfaceTexture;
                                    if (texture == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("cameraTexture");
                                        throw null;
                                    }
                                    timestamp = texture.getTimestamp();
                                    // Skips frames with no timestamp or one not newer than the
                                    // last processed frame. For example, a second run with the
                                    // same timestamp returns without drawing.
                                    if (timestamp <= 0L || timestamp <= r.lastUpdateTime) {
                                        return;
                                    }
                                    // The timestamp is recorded before the hasStarted check, so a
                                    // frame latched before start is consumed and never drawn
                                    // later.
                                    r.lastUpdateTime = timestamp;
                                    if (!r.hasStarted.get()) {
                                        return;
                                    }
                                    rotation = ((Number) r.frameCallback.invoke()).intValue();
                                    // Combines the manual and callback rotations in degrees,
                                    // wrapping at 360. For example, manual 270 plus 180 gives 450
                                    // % 360 = 90.
                                    totalRotation = (r.request.manualRotation + rotation) % 360;
                                    System.nanoTime();
                                    // With no segmenter, or once sessionLabel has been set by an
                                    // inference failure, inference is skipped on this and every
                                    // later frame, and only composing runs.
                                    if (r.segmenter == null || r.sessionLabel != null) {
                                        break compose;
                                    }
                                    try {
                                        stage = "inference";
                                        // Draws the rotated camera frame into the offscreen
                                        // framebuffer at 256x256 and reads it back as RGBA, which
                                        // is 256*256*4 = 262144 bytes. The buffer position is
                                        // reset before the read and again after, so both
                                        // glReadPixels and the image source start at byte 0.
                                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, r.programBuffer);
                                        GLES20.glViewport(0, 0, 256, 256);
                                        r.bindVertexAttributes(r.sourceProgram);
                                        r.setUniforms(r.sourceProgram, totalRotation);
                                        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                                        r.pixelBuffer.position(0);
                                        GLES20.glReadPixels(0, 0, 256, 256, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, r.pixelBuffer);
                                        PhoneBackgroundRenderer.checkGlError();
                                        r.pixelBuffer.position(0);
                                    } catch (Exception e) {
                                        inferenceError = e;
                                        break inference;
                                    }
                                    try {
                                        // Converts nanoseconds to milliseconds while keeping times
                                        // strictly increasing for the segmenter. For example, a
                                        // timestamp of 5,000,000,000 ns gives 5000 ms, and if
                                        // lastRotationTime is already 5000 it becomes 5001.
                                        frameTimeMs = r.lastRotationTime = Math.max(timestamp / 1000000L, r.lastRotationTime + 1L);
                                        image = new FrameImage(new ByteBufferSource(r.pixelBuffer));
                                    } catch (Exception e) {
                                        inferenceError = e;
                                        break inference;
                                    }
                                } catch (Exception e) {
                                    renderError = e;
                                    break render;
                                }
                                try {
                                    FrameSegmenter segmenter = r.segmenter;
                                    if (segmenter == null) {
                                        throw new IllegalStateException("Required value was null.");
                                    }
                                    SegmentationResult result = segmenter.segment(image, frameTimeMs);
                                    stage = "mask_read";
                                    // Each pixel's person confidence becomes one mask byte, 0 for
                                    // background and 255 for person, in the rows read above.
                                    r.maskBuffer.position(0);
                                    // Confidence is clamped to 0..1 before scaling. For example,
                                    // 0.5 gives 127.5, which rounds to 128, while -0.2 gives 0 and
                                    // 1.3 gives 255.
                                    for (float value : result.confidence) {
                                        r.maskBuffer.put((byte) Math.round(Math.max(0f, Math.min(1f, value)) * 255f));
                                    }
                                    r.maskBuffer.position(0);
                                    // The frame image is closed as soon as the mask has been
                                    // copied, before the GL upload. On any failure, the catch
                                    // below closes it with the throwable attached instead.
                                    AutoCloseableKt.closeFinally(image, null);
                                    stage = "mask_upload";
                                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, r.maskTexture);
                                    // Replaces the contents of the existing 256x256 luminance mask
                                    // texture in place, so that texture must already be allocated
                                    // at that size.
                                    GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, 256, 256, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, r.maskBuffer);
                                    PhoneBackgroundRenderer.checkGlError();
                                    // maskReady records that at least one mask exists. maskUpdated
                                    // forces the next compose to redraw the scene.
                                    r.maskReady = true;
                                    r.maskUpdated = true;
                                    r.publishState("active", "Phone GPU background is active.");
                                    break compose;
                                } catch (Throwable th) {
                                    try {
                                        AutoCloseableKt.closeFinally(image, th);
                                        throw th;
                                    } catch (Exception e) {
                                        inferenceError = e;
                                    }
                                }
                            }
                            try {
                                // Sets a non-null sessionLabel, which turns inference off for all
                                // later frames (see the segmenter check above), and then falls
                                // through to composing so output continues on the safe background.
                                r.diagnostics = r.diagnostics.withFailure(inferenceError, stage);
                                String message = inferenceError.getMessage();
                                r.sessionLabel = message == null ? "Phone GPU inference failed." : message;
                                r.publishState("failed", "Phone GPU inference failed; showing the safe background.");
                            } catch (Exception e) {
                                renderError = e;
                                break render;
                            }
                        }
                        try {
                            r.makeCurrent();
                            long sinceCompose = System.nanoTime() - r.lastComposeTime;
                            // When the mask, revision and rotation are all unchanged, the scene
                            // from the last compose is reused. For example, 100 ms after the last
                            // compose only the encoder pass below runs.
                            boolean sceneUnchanged = !r.maskUpdated && r.lastFrameTime == r.request.revision && r.lastComposedRotation == totalRotation;
                            // The failure stage is set to scene_compose only when the scene is
                            // actually redrawn: for a new mask, revision or rotation, or 250 ms
                            // after the last compose.
                            if (!sceneUnchanged || 0L > sinceCompose || sinceCompose >= 250000001L) {
                                stage = "scene_compose";
                                r.draw(totalRotation);
                                // These fields are updated only after a successful draw, so the
                                // next frame compares against what was actually drawn.
                                r.lastComposeTime = System.nanoTime();
                                r.lastFrameTime = r.request.revision;
                                r.lastComposedRotation = totalRotation;
                                r.maskUpdated = false;
                            }
                            // Published only while no inference failure has been recorded and
                            // no mask is ready yet.
                            if (r.sessionLabel == null && !r.maskReady) {
                                r.publishState("recovering",
                                        "Phone GPU is recovering; holding a short processed frame or safe background.");
                            }
                            stage = "encoder_submit";
                            // The encoder pass draws the composed scene texture to the default
                            // framebuffer, which is the EGL encoder surface, at the full output
                            // width and height.
                            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                            GLES20.glViewport(0, 0, r.width, r.height);
                            r.bindVertexAttributes(r.outputProgram);
                            PhoneBackgroundRenderer.bindTexture(r.outputProgram, "uScene", 0, GLES20.GL_TEXTURE_2D, r.textureBuffer);
                            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                            PhoneBackgroundRenderer.checkGlError();
                            PhoneBackgroundRequest request = r.request;
                            PhoneBackgroundFrame frame = new PhoneBackgroundFrame(request.sessionToken, request.revision,
                                    r.startTime, true, true, r.safeScene);
                            FrameOutput frameOutput = r.timestamps;
                            BackgroundEntry entry = new BackgroundEntry(frame, rotation);
                            enqueue: {
                                // Pending entries are keyed by microseconds and capped at 120.
                                // When the map is full, this frame is neither stamped nor swapped,
                                // so no frame reaches the encoder without a queued entry.
                                synchronized (frameOutput) {
                                    if (((TreeMap) frameOutput.entries).size() < 120) {
                                        ((TreeMap) frameOutput.entries).put(timestamp / 1000, entry);
                                        break enqueue;
                                    }
                                }
                                r.publishState("recovering",
                                        "Phone encoder is catching up; dropping excess processed frames.");
                                return;
                            }
                            // The camera timestamp in nanoseconds becomes the presentation time.
                            // It is set before the swap, and a failure of either call is a render
                            // error.
                            if (!EGLExt.eglPresentationTimeANDROID(r.eglDisplay, r.eglSurface, timestamp)) {
                                throw new IllegalStateException("Phone encoder timestamp failed.");
                            }
                            if (!EGL14.eglSwapBuffers(r.eglDisplay, r.eglSurface)) {
                                throw new IllegalStateException("Phone background encoder surface failed.");
                            }
                            return;
                        } catch (Exception e) {
                            renderError = e;
                        }
                    }
                    // Render failures are recorded with their stage, published and passed to
                    // errorCallback, using a default message when the exception has none. Setting
                    // released then stops all later frame steps.
                    r.diagnostics = r.diagnostics.withFailure(renderError, stage);
                    r.publishState("failed", "Phone GPU rendering failed; video is paused safely.");
                    StateCallback onError = r.errorCallback;
                    String message = renderError.getMessage();
                    onError.invoke(message == null ? "Phone background rendering failed." : message);
                    r.released.set(true);
                }
                break;
            }
            case 3: {
                // When content capture is enabled, this lays out the view, runs the change checks
                // against previousRoot, and sends a text change for each node whose first TEXT
                // entry is new or different. It then rebuilds the stored snapshots from the
                // current nodes.
                ContentCaptureManager manager = (ContentCaptureManager) target;
                if (manager.isEnabled()) {
                    ComposeHostView view = manager.view;
                    view.measureAndLayout(true);
                    manager.checkForChanges(view.getSemanticsOwner().rootNode(), manager.previousRoot);
                    manager.sendChangeEvents(view.getSemanticsOwner().rootNode(), manager.previousRoot);
                    IntKeyMap current = manager.currentNodes();
                    int[] keys = current.keys;
                    long[] metadata = current.metadata;
                    int length = metadata.length - 2;
                    IntKeyMap previous = manager.previousNodes;
                    // Each metadata word covers eight slots; a byte below 0x80 marks an occupied slot.
                    if (length >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // There are 8 slots for every group before the last and 7 for the
                                // last. With group == length, ~0 >>> 31 is 1, giving 7, while any
                                // group < length gives ~(negative) >>> 31 = 0, giving 8.
                                int slotCount = 8 - (~(group - length) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        // The slot index is group * 8 + slot; for example, group
                                        // 2, slot 3 reads keys[19].
                                        int key = keys[(group << 3) + slot];
                                        SemanticsSnapshot snapshot = (SemanticsSnapshot) previous.get(key);
                                        NodeEntry nodeEntry = (NodeEntry) current.get(key);
                                        SemanticsItem node;
                                        if (nodeEntry != null) {
                                            node = nodeEntry.node;
                                        } else {
                                            node = null;
                                        }
                                        // Every occupied key must map to a NodeEntry with a node,
                                        // and a missing one stops the run through failMissing.
                                        if (node == null) {
                                            LoaderSupport.failMissing("no value for specified key");
                                            throw null;
                                        }
                                        SemanticsProperties properties = node.properties;
                                        int id = node.id;
                                        LinkedHashMap values = properties.values;
                                        // For a node with no earlier snapshot, its current first
                                        // text is always sent. String.valueOf makes a missing or
                                        // empty text list send the string "null".
                                        if (snapshot == null) {
                                            for (Map.Entry<PropertyKey, Object> property : properties) {
                                                Object propertyKey = property.getKey();
                                                PropertyKey textKey = PropertyKeys.TEXT;
                                                if (Intrinsics.areEqual(propertyKey, textKey)) {
                                                    Object value = values.get(textKey);
                                                    if (value == null) {
                                                        value = null;
                                                    }
                                                    List list = (List) value;
                                                    manager.sendTextChange(id, String.valueOf(list != null
                                                            ? (StyledText) CollectionsKt.firstOrNull(list) : null));
                                                }
                                            }
                                        } else {
                                            // For a node with a snapshot, text is sent only when
                                            // the first TEXT entries differ by equals, so
                                            // unchanged text produces no event.
                                            for (Map.Entry<PropertyKey, Object> property : properties) {
                                                PropertyKey propertyKey = property.getKey();
                                                PropertyKey textKey = PropertyKeys.TEXT;
                                                if (Intrinsics.areEqual(propertyKey, textKey)) {
                                                    Object oldValue = snapshot.properties.values.get(textKey);
                                                    if (oldValue == null) {
                                                        oldValue = null;
                                                    }
                                                    List oldList = (List) oldValue;
                                                    StyledText oldText = oldList != null
                                                            ? (StyledText) CollectionsKt.firstOrNull(oldList) : null;
                                                    Object newValue = values.get(textKey);
                                                    if (newValue == null) {
                                                        newValue = null;
                                                    }
                                                    List newList = (List) newValue;
                                                    StyledText newText;
                                                    if (newList != null) {
                                                        newText = (StyledText) CollectionsKt.firstOrNull(newList);
                                                    } else {
                                                        newText = null;
                                                    }
                                                    if (!Intrinsics.areEqual(oldText, newText)) {
                                                        manager.sendTextChange(id, String.valueOf(newText));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Moves the next slot's control byte into the low 8 bits
                                    // tested above.
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == length) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Snapshots are rebuilt from scratch, so nodes that disappeared since the last
                    // run keep no entry and the next run diffs against this one.
                    previous.clear();
                    IntKeyMap latest = manager.currentNodes();
                    int[] latestKeys = latest.keys;
                    Object[] latestValues = latest.values;
                    long[] latestMetadata = latest.metadata;
                    int length2 = latestMetadata.length - 2;
                    if (length2 >= 0) {
                        int group = 0;
                        while (true) {
                            long word = latestMetadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - length2) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        int index = (group << 3) + slot;
                                        int key = latestKeys[index];
                                        NodeEntry nodeEntry = (NodeEntry) latestValues[index];
                                        previous.set(key, new SemanticsSnapshot(nodeEntry.node, manager.currentNodes()));
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == length2) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The root snapshot and the pending flag are updated only after all events
                    // have been sent.
                    manager.previousRoot = new SemanticsSnapshot(view.getSemanticsOwner().rootNode(), manager.currentNodes());
                    manager.pendingCheck = false;
                }
                break;
            }
            // Kind 4 has no work.
            case 4:
                break;
            case 14: {
                M_2 owner = (M_2) target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Example: resumedCounter 0 and startedCounter 1 sends only ON_PAUSE. With both
                // counters at 0, ON_PAUSE and then ON_STOP are sent. With resumedCounter 1 and
                // pauseSent false, nothing is sent.
                int resumedCounter = owner.resumedCounter;
                LifecycleRegistry registry = owner.registry;
                // ON_PAUSE is dispatched only when nothing is resumed. ON_STOP follows only when
                // nothing is started either and the pause has been sent, here or earlier.
                if (resumedCounter == 0) {
                    owner.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                }
                break;
            }
            case 15: {
                // The held runnable is cleared only after it returns, so if it throws it stays
                // pending.
                PendingRunnableHolder holder = (PendingRunnableHolder) target;
                Runnable runnable = holder.pending;
                if (runnable != null) {
                    runnable.run();
                    holder.pending = null;
                }
                break;
            }
            case 16: {
                // Performs a back press and swallows only the two exceptions whose messages match
                // exactly; any other exception, or a different message, is rethrown.
                MainActivity activity = (MainActivity) target;
                try {
                    BackPressSupport.performBackPress(activity);
                } catch (IllegalStateException e) {
                    if (!Intrinsics.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e2) {
                    if (!Intrinsics.areEqual(e2.getMessage(),
                            "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e2;
                    }
                }
                break;
            }
            case 18:
                loadFonts();
                break;
            case 19: {
                // Clears the scheduled flag first, then requires the stored event to be a non-null
                // HOVER_EXIT before sending it; any other event throws.
                ComposeHostView view = (ComposeHostView) target;
                view.hoverExitScheduled = false;
                MotionEvent motionEvent = view.previousMotionEvent;
                Intrinsics.checkNotNull(motionEvent);
                if (motionEvent.getActionMasked() != MotionEvent.ACTION_HOVER_EXIT) {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                }
                view.sendHoverExitEvent(motionEvent);
                break;
            }
            default: {
                // Layout and the semantics check each run inside their own trace section, with
                // finally keeping begin and end paired. The pending flag is cleared only if both
                // calls return normally.
                AccessibilityDelegate delegate = (AccessibilityDelegate) target;
                Trace.beginSection("measureAndLayout");
                try {
                    delegate.view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    delegate.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                delegate.semanticsCheckPending = false;
                break;
            }
        }
    }
}
