/*
 * Composites the camera feed, a segmentation mask and an uploaded background image into one output
 * framebuffer with OpenGL ES 2.0, and does all GL work on one dedicated handler thread. Callers
 * reach that thread through runOnWorker, which posts a task, blocks for up to 15 seconds and
 * rethrows whatever the task threw. The constructor runs its setup task this way, and close runs
 * its release action the same way before stopping the thread. draw turns the current request's
 * zoom and focus plus a rotation into crop and cover uniforms, then issues one quad draw.
 * publishState reports a status to stateCallback only when it differs from the last one.
 */
package app.dalralor.background;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import app.dalralor.stream.StreamService;
import app.dalralor.ui.PhoneProcessingTask;
import app.dalralor.ui.ReleaseCameraAction;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import segmentation.Segmenter;
import util.MathUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PhoneBackgroundRenderer implements AutoCloseable {
    /**
     * The full-screen quad in quadBuffer is four vertices drawn as one triangle strip.
     */
    private static final int VERTICES_PER_STRIP = 4;
    /**
     * Shared by every program that createProgram builds: it passes the 2D position through to clip
     * space at z = 0 and forwards aUv to the fragment shader as vUv.
     */
    private static final String VERTEX_SHADER =
        "\n            attribute vec2 aPosition; attribute vec2 aUv; varying vec2 vUv;\n            void main() { gl_Position = vec4(aPosition, 0.0, 1.0); vUv = aUv; }\n        ";

    public final StreamService streamService;
    public final int width;
    public final int height;
    public final long startTime;
    public final FrameOutput timestamps;
    public final Function0 frameCallback;
    public final StateCallback stateCallback;
    public final StateCallback errorCallback;
    public final HandlerThread thread;
    public final Handler handler;
    /**
     * Set to true first thing in close, before the release action is queued on the worker.
     */
    public final AtomicBoolean released = new AtomicBoolean(false);
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final AtomicBoolean hasStarted;
    public EGLDisplay eglDisplay = EGL14.EGL_NO_DISPLAY;
    public EGLContext eglContext = EGL14.EGL_NO_CONTEXT;
    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
    public PhoneBackgroundRequest request;
    public PhoneBackgroundDiagnostics diagnostics;
    public volatile PhoneBackgroundStatus state;
    public Segmenter segmenter;
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public int cameraTexture;
    public int sourceProgram;
    public int program;
    public int outputProgram;
    public int backgroundTexture;
    public int maskTexture;
    public int frameBuffer;
    public int outputFramebuffer;
    public int textureBuffer;
    public int programBuffer;
    /**
     * Starts at 1 so the background aspect ratio in draw never divides by zero before
     * uploadBackground records a real size.
     */
    public int sourceWidth = 1;
    public int sourceHeight = 1;
    public long lastFrameTime = -1;
    public int lastComposedRotation = -1;
    public long lastComposeTime;
    /** Set once a segmentation mask is in maskTexture; maskUpdated until the next compose uses it. */
    public boolean maskReady;
    public boolean maskUpdated;
    /** Whether the last composed scene showed only the safe background. */
    public boolean safeScene = true;
    public boolean firstFrame = true;
    public long lastUpdateTime = -1;
    public long lastRotationTime;
    /**
     * A 4×4 matrix sent unchanged as uTransform by setUniforms.
     */
    public final float[] transformMatrix = new float[16];
    /**
     * Room for a 256×256 image at four bytes a pixel, in native byte order.
     */
    public final ByteBuffer pixelBuffer = ByteBuffer.allocateDirect(256 * 256 * 4).order(ByteOrder.nativeOrder());
    /** The 256×256 person mask, one byte a pixel, as uploaded to maskTexture. */
    public final ByteBuffer maskBuffer;
    /**
     * Any non-null value makes draw show only the background, whether or not a mask is ready.
     */
    public String sessionLabel;
    public final Surface outputSurface;
    /**
     * Interleaved x, y, u, v floats per vertex, read by bindVertexAttributes with a 16-byte
     * stride.
     */
    public final FloatBuffer quadBuffer;

    public PhoneBackgroundRenderer(
        StreamService service,
        int width,
        int height,
        Surface outputSurface,
        PhoneBackgroundRequest initialRequest,
        Bitmap initialBitmap,
        boolean started,
        long startTime,
        FrameOutput timestamps,
        Function0 frameCallback,
        StateCallback stateCallback,
        StateCallback errorCallback
    ) throws BackgroundException {
        streamService = service;
        this.width = width;
        this.height = height;
        this.outputSurface = outputSurface;
        this.startTime = startTime;
        this.timestamps = timestamps;
        this.frameCallback = frameCallback;
        this.stateCallback = stateCallback;
        this.errorCallback = errorCallback;
        // The thread must be started before getLooper, or no looper exists yet for the handler to
        // post to.
        this.thread = new HandlerThread("DalraLor background GPU");
        this.thread.start();
        this.handler = new Handler(thread.getLooper());
        this.hasStarted = new AtomicBoolean(started);
        this.eglDisplay = EGL14.EGL_NO_DISPLAY;
        this.eglContext = EGL14.EGL_NO_CONTEXT;
        this.eglSurface = EGL14.EGL_NO_SURFACE;
        this.request = initialRequest;
        // Diagnostics start at the egl_setup stage; the catch below reports whatever stage
        // diagnostics holds when setup throws.
        this.diagnostics = new PhoneBackgroundDiagnostics("egl_setup", "none", "none", false, false);
        this.state = new PhoneBackgroundStatus(
            initialRequest.sessionId,
            initialRequest.sessionToken,
            initialRequest.revision,
            startTime,
            true,
            "preparing",
            "Preparing phone GPU background.",
            initialRequest,
            true,
            diagnostics
        );
        this.maskBuffer = ByteBuffer.allocateDirect(65536);
        // Each vertex is (x, y, u, v): bottom-left (-1,-1)→(0,0), bottom-right (1,-1)→(1,0),
        // top-left (-1,1)→(0,1), top-right (1,1)→(1,1). This order forms a two-triangle strip that
        // covers the viewport.
        float[] vertices = new float[] { -1f, -1f, 0f, 0f, 1f, -1f, 1f, 0f, -1f, 1f, 0f, 1f, 1f, 1f, 1f, 1f };
        // The buffer is direct and in native order because GL reads the vertex data from native
        // memory.
        this.quadBuffer = ByteBuffer.allocateDirect(vertices.length * Float.BYTES).order(ByteOrder.nativeOrder()).asFloatBuffer();
        quadBuffer.put(vertices);
        // Rewind after put, otherwise the position would sit past the last vertex.
        quadBuffer.position(0);

        // A reference to the bitmap is kept so it can be recycled if setup fails.
        Bitmap bitmap = initialBitmap;
        try {
            // Blocks until the setup task finishes on the worker; any failure, including the
            // 15-second timeout, is rethrown here.
            runOnWorker(new PhoneProcessingTask(2, this, initialBitmap));
        } catch (Exception exception) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            // Stops the worker thread so a failed construction does not leave it running.
            close();
            // The failure is wrapped with diagnostics that record the stage reached when it
            // happened.
            throw new BackgroundException(exception, diagnostics.withFailure(exception, diagnostics.stage));
        }
    }

    /**
     * Selects texture unit `unit`, binds the texture there and points the sampler uniform at that
     * unit index. glUniform affects only the program in use, so bindVertexAttributes must already
     * have selected the program.
     */
    public static void bindTexture(int program, String name, int unit, int target, int texture) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
        GLES20.glBindTexture(target, texture);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, name), unit);
    }

    /**
     * Reads one pending GL error flag and reports it in hex; for example, error 1282 becomes
     * "Phone GPU error 0x502."
     */
    public static void checkGlError() {
        int error = GLES20.glGetError();
        if (error == GLES20.GL_NO_ERROR) return;
        throw new IllegalStateException("Phone GPU error 0x" + Integer.toString(error, 16) + ".");
    }

    /**
     * Leaves the new framebuffer bound. The texture must already have storage, or the completeness
     * check fails and this throws.
     */
    public static int createFramebuffer(int texture) {
        int[] values = new int[1];
        GLES20.glGenFramebuffers(1, values, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, values[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture, 0);
        if (GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER) != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            throw new IllegalStateException("Phone GPU framebuffer is unavailable.");
        }
        return values[0];
    }

    /**
     * Both shaders are deleted right after linking; GL keeps them alive while they stay attached,
     * so the program still works. A compile or link failure throws with the GL info log.
     */
    public static int createProgram(String fragmentSource) {
        int vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER);
        int fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        if (status[0] == 0) {
            throw new IllegalStateException("Phone GPU shader link failed: " + GLES20.glGetProgramInfoLog(program));
        }
        return program;
    }

    /**
     * Throws with the driver's info log if compilation fails; otherwise returns the shader handle.
     */
    public static final int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) throw new IllegalStateException("Phone GPU shader failed: " + GLES20.glGetShaderInfoLog(shader));
        return shader;
    }

    /**
     * Binds the new texture on unit 0. It uses linear filtering with no mipmaps and clamp-to-edge
     * wrapping, which GLES 2.0 needs for textures whose sides are not powers of two.
     */
    public static int createTexture(int target) {
        int[] values = new int[1];
        GLES20.glGenTextures(1, values, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(target, values[0]);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        return values[0];
    }

    /**
     * Both attributes read the same buffer with a 16-byte (four-float) stride. GL captures the
     * buffer's current position when the pointer is set, so positions start at float 0 and UVs at
     * float 2. The position is left at 2, and the next call resets it.
     */
    public final void bindVertexAttributes(int program) {
        GLES20.glUseProgram(program);
        quadBuffer.position(0);
        int positionLocation = GLES20.glGetAttribLocation(program, "aPosition");
        GLES20.glEnableVertexAttribArray(positionLocation);
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 16, quadBuffer);
        quadBuffer.position(2);
        int uvLocation = GLES20.glGetAttribLocation(program, "aUv");
        GLES20.glEnableVertexAttribArray(uvLocation);
        GLES20.glVertexAttribPointer(uvLocation, 2, GLES20.GL_FLOAT, false, 16, quadBuffer);
    }

    /**
     * The camera frame is sampled as an external OES texture on unit 0. The rotation is sent as
     * quarter turns, so 270 becomes 3.
     */
    public final void setUniforms(int program, int rotation) {
        bindTexture(program, "uCamera", 0, GLES11Ext.GL_TEXTURE_EXTERNAL_OES, cameraTexture);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTransform"), 1, false, transformMatrix, 0);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uRotation"), rotation / 90);
    }

    @Override
    public final void close() {
        released.set(true);
        try {
            runOnWorker(new ReleaseCameraAction(1, this));
        } catch (Throwable thrown) {
            ResultKt.createFailure(thrown);
        }
        thread.quitSafely();
        try {
            thread.join(1000);
        } catch (Throwable thrown) {
            ResultKt.createFailure(thrown);
        }
    }

    /**
     * The same surface is used for drawing and reading. A false result means the context could not
     * be bound on this thread.
     */
    public final void makeCurrent() {
        if (!EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
            throw new IllegalStateException("Phone GPU context was lost.");
        }
    }

    // Runs the action on the GPU thread and waits for it, rethrowing whatever it threw.
    public final void runOnWorker(final Function0 action) {
        try {
            final CountDownLatch latch = new CountDownLatch(1);
            final Ref.ObjectRef thrownException = new Ref.ObjectRef();
            // post returns false once the looper is quitting, so work is refused after close.
            if (!handler.post(new DispatchTask(action, thrownException, latch, 0))) {
                throw new IllegalStateException("Check failed.");
            }
            // On timeout the worker_wait stage is recorded in diagnostics before throwing, so the
            // failure can be traced to the wait.
            if (!latch.await(15L, TimeUnit.SECONDS)) {
                diagnostics = PhoneBackgroundDiagnostics.copy$default(diagnostics, "worker_wait", null, null, 254);
                throw new IllegalStateException("Phone GPU worker did not respond.");
            }
            // The dispatched task leaves any throwable in this holder; it is rethrown on the
            // caller's thread.
            Throwable error = (Throwable) thrownException.element;
            if (error != null) throw error;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked exceptions included, with no
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Status is always built from the current request. supported is false only for the
     * "unsupported" state. Repeated identical publishes stay silent, and the volatile write lets
     * other threads see the newest status.
     */
    public final void publishState(String state, String message) {
        PhoneBackgroundStatus newState = new PhoneBackgroundStatus(
            request.sessionId,
            request.sessionToken,
            request.revision,
            startTime,
            true,
            state,
            message,
            request,
            !state.equals("unsupported"),
            diagnostics
        );

        if (!newState.equals(this.state)) {
            this.state = newState;
            stateCallback.invoke(newState);
        }
    }

    // Renders into the output framebuffer using the request's crop and the given rotation.
    public final void draw(int rotation) {
        double cropZoom = request.cropZoom;
        double cropFocusX = request.focusX;
        double cropFocusY = request.focusY;

        Point rotatedPoint = new Point(cropFocusX, cropFocusY);
        // Turns the rotation backwards so the focus point is mapped into the unrotated frame. For
        // example, rotation 90 gives 270, and focus (0.2, 0.7) becomes (0.7, 0.8). A rotation of
        // 0, or one that is not a multiple of 90, leaves the point unchanged.
        int normalizedRotation = (360 - rotation) % 360;
        if (normalizedRotation != 90) {
            if (normalizedRotation != 180) {
                if (normalizedRotation == 270) {
                    rotatedPoint = new Point(cropFocusY, 1.0 - cropFocusX);
                }
            } else {
                rotatedPoint = new Point(1.0 - cropFocusX, 1.0 - cropFocusY);
            }
        } else {
            rotatedPoint = new Point(1.0 - cropFocusY, cropFocusX);
        }

        Crop crop;
        // A zoom at or below 1.001 counts as no zoom and uses the whole output frame.
        if (cropZoom <= 1.001) {
            crop = new Crop(0, 0, width, height);
        } else {
            // Zoom is clamped to [1, 2.5], and each crop side is rounded down to an even number,
            // with a minimum of 2. For example, at 1280×720 a zoom of 2 gives 640×360, and a zoom
            // of 3 is clamped to 2.5, giving 512×288.
            int cropWidth = Math.max(2, ((int) (width / MathUtils.clamp(cropZoom, 1.0, 2.5))) & ~1);
            int cropHeight = Math.max(2, ((int) (height / MathUtils.clamp(cropZoom, 1.0, 2.5))) & ~1);
            // Centres the crop on the focus point, keeps it inside the frame and makes the offset
            // even. For example, focus x 0.9 with width 1280 and crop 640 gives 1152 − 320 = 832,
            // which is clamped to 640.
            int cropX = MathUtils.clampInt(
                (int) Math.rint(MathUtils.clamp(rotatedPoint.x, 0.0, 1.0) * width - (cropWidth / 2.0)),
                0,
                width - cropWidth
            ) & ~1;
            int cropY = MathUtils.clampInt(
                (int) Math.rint(MathUtils.clamp(rotatedPoint.y, 0.0, 1.0) * height - (cropHeight / 2.0)),
                0,
                height - cropHeight
            ) & ~1;
            crop = new Crop(cropX, cropY, cropWidth, cropHeight);
        }

        // Two opposite corners of the crop, normalised to [0, 1] of the output size.
        List<Point> corners = Arrays.asList(
            new Point(crop.x / (double) width, crop.y / (double) height),
            new Point((crop.x + crop.width) / (double) width, (crop.y + crop.height) / (double) height)
        );
        List<Point> points = new ArrayList<>(corners.size());
        // Rotates the corners forwards by `rotation`, the reverse of the focus mapping above.
        for (Point point : corners) {
            double px = point.x;
            double py = point.y;
            if (rotation != 90) {
                if (rotation != 180) {
                    if (rotation == 270) {
                        points.add(new Point(py, 1.0 - px));
                    } else {
                        points.add(point);
                    }
                } else {
                    points.add(new Point(1.0 - px, 1.0 - py));
                }
            } else {
                points.add(new Point(1.0 - py, px));
            }
        }

        // The smallest x and y of the rotated corners give the crop's top-left. For example,
        // rotation 90 turns corners (0.25, 0.25) and (0.75, 0.75) into (0.75, 0.25) and (0.25,
        // 0.75), so left and top are both 0.25.
        Iterator<Point> xIterator = points.iterator();
        if (!xIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        double leftX = xIterator.next().x;
        while (xIterator.hasNext()) {
            leftX = Math.min(leftX, xIterator.next().x);
        }

        Iterator<Point> yIterator = points.iterator();
        if (!yIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        double topY = yIterator.next().y;
        while (yIterator.hasNext()) {
            topY = Math.min(topY, yIterator.next().y);
        }

        // Sent as uCrop: left, top, width and height of the crop in texture space. Width and
        // height come from the absolute corner differences, so their sign does not depend on the
        // rotation.
        float[] cropUv = new float[] {
            (float) leftX,
            (float) topY,
            (float) Math.abs(points.get(1).x - points.get(0).x),
            (float) Math.abs(points.get(1).y - points.get(0).y)
        };

        // Quarter turns (90 and 270) swap the crop's sides, so the aspect ratio is computed as
        // seen after rotation.
        int finalRotation = rotation % 180;
        float left =
            (finalRotation == 0 ? crop.width : crop.height) /
            (float) (finalRotation == 0 ? crop.height : crop.width);
        float right = sourceWidth / (float) sourceHeight;
        // Scales down only the axis where the background is relatively longer. For example, a
        // 1280×720 crop (1.778) with a square background gives coverV 0.5625 and coverU 1. A
        // 2000×1000 background (2.0) gives coverU 0.889 and coverV 1.
        float coverU = right > left ? left / right : 1f;
        float coverV = right < left ? right / left : 1f;

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, outputFramebuffer);
        GLES20.glViewport(0, 0, width, height);
        // Selects the program first, which the uniform calls that follow require.
        bindVertexAttributes(program);
        setUniforms(program, rotation);
        bindTexture(program, "uMask", 1, GLES20.GL_TEXTURE_2D, maskTexture);
        bindTexture(program, "uBackground", 2, GLES20.GL_TEXTURE_2D, backgroundTexture);
        GLES20.glUniform4fv(GLES20.glGetUniformLocation(program, "uCrop"), 1, cropUv, 0);
        GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "uCover"), coverU, coverV);
        // Only the background is shown until a mask is ready, and after segmentation failed.
        safeScene = sessionLabel != null || !maskReady;
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "uSafe"), safeScene ? 1.0f : 0.0f);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, VERTICES_PER_STRIP);
        // Throws if anything in this draw left a GL error flag set.
        checkGlError();
    }

    /**
     * Accepts 1 to 2048 pixels per side (0x801 is 2049). The size is recorded for the cover
     * calculation in draw. The bitmap is recycled in every case, so callers must not use it
     * afterwards. This runs GL calls, so it needs the worker's current context.
     */
    public final void uploadBackground(Bitmap bitmap) {
        try {
            int bitmapWidth = bitmap.getWidth();
            if (bitmapWidth < 1 || bitmapWidth >= 0x801) {
                throw new IllegalArgumentException("Phone background image exceeds 2048 pixels.");
            }

            int bitmapHeight = bitmap.getHeight();
            if (bitmapHeight < 1 || bitmapHeight >= 0x801) {
                throw new IllegalArgumentException("Phone background image exceeds 2048 pixels.");
            }

            sourceWidth = bitmap.getWidth();
            sourceHeight = bitmap.getHeight();
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, backgroundTexture);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            checkGlError();
        } finally {
            bitmap.recycle();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
