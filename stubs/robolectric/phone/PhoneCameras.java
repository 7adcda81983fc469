// Stand-in for the phone's cameras and its hardware H.264 encoder, on Robolectric's shadow API (so it
// is compiled with the test classes). Two cameras, back ("0") and front ("1"); a capture session
// that runs its requests as frames at the request's frame rate, with the capture callbacks, the
// autofocus state and zoom the request asks for, and the frame on each target; an encoder whose
// input surface turns each frame drawn into it into one encoded unit (codec configuration first,
// then a key frame, delta frames after, a key frame again when a sync frame is asked for), from the
// camera or from the GPU's eglSwapBuffers at its presentation time. The bytes of a unit are not real
// H.264, and glReadPixels reads back a plain scene: an even background with one lighter figure.
package phone;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.impl.CameraCaptureSessionImpl;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Handler;
import android.util.Range;
import android.view.Surface;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.LongConsumer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowEGL14;
import org.robolectric.shadows.ShadowGLES20;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowSurfaceTexture;
import org.robolectric.shadows.ShadowTotalCaptureResult;
import org.robolectric.util.ReflectionHelpers;

public final class PhoneCameras {
    /**
     * What a frame drawn into a surface reaches, by the name of the SurfaceTexture behind it (a
     * Surface made from one takes its name): an encoder, or a SurfaceTexture that reports frames.
     */
    private static final Map<String, LongConsumer> consumers = new ConcurrentHashMap<>();

    private PhoneCameras() {
    }

    /** Gives the phone its two cameras and its H.264 encoder. */
    public static void install(Context context) {
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC,
                new ShadowMediaCodec.CodecConfig(65536, 65536, (in, out) -> out.put(in)));
        CameraManager manager = context.getSystemService(CameraManager.class);
        CameraCharacteristics back = lens(CameraCharacteristics.LENS_FACING_BACK, 90);
        shadowOf(back).set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES,
                new int[] {CaptureRequest.CONTROL_AF_MODE_AUTO, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO});
        shadowOf(back).set(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, new Range<>(1f, 4f));
        shadowOf(manager).addCamera("0", back);
        shadowOf(manager).addCamera("1", lens(CameraCharacteristics.LENS_FACING_FRONT, 270));
    }

    private static CameraCharacteristics lens(int facing, int sensorOrientation) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, sensorOrientation);
        return characteristics;
    }

    /** A frame drawn into the surface at the time: the encoder encodes it, a SurfaceTexture reports it. */
    public static void frame(Surface surface, long timestampNanos) {
        LongConsumer consumer = consumers.get(ReflectionHelpers.<String>getField(surface, "mName"));
        if (consumer != null) {
            consumer.accept(timestampNanos);
        }
    }

    /** The hardware encoder: an input surface, and one unit out for each frame drawn into it. */
    @Implements(MediaCodec.class)
    public static class Encoder extends ShadowMediaCodec {
        private static final byte[] CONFIGURATION = {0, 0, 0, 1, 0x67, 0x42, (byte) 0xc0, 0x1f, 0, 0, 0, 1, 0x68, (byte) 0xce, 0x3c, (byte) 0x80};
        @RealObject MediaCodec codec;
        private String input;
        private boolean configured;
        private boolean keyFrameAsked = true;
        private long units;

        @Implementation
        protected Surface createInputSurface() {
            SurfaceTexture texture = new SurfaceTexture(0);
            input = texture.toString();
            consumers.put(input, this::encode);
            return new Surface(texture);
        }

        @Implementation
        protected void native_release() {
            if (input != null) {
                consumers.remove(input);
            }
        }

        /** MediaCodec.setParameters(Bundle) ends here. */
        @Implementation
        protected void setParameters(String[] keys, Object[] values) {
            if (Arrays.asList(keys).contains(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME)) {
                synchronized (this) {
                    keyFrameAsked = true;
                }
            }
        }

        private synchronized void encode(long timestampNanos) {
            if (!configured) {
                configured = queue(CONFIGURATION, timestampNanos, MediaCodec.BUFFER_FLAG_CODEC_CONFIG);
            }
            boolean key = keyFrameAsked;
            byte[] unit = new byte[key ? 2000 : 400];
            unit[3] = 1;
            unit[4] = (byte) (key ? 0x65 : 0x41);
            unit[5] = (byte) units++;
            if (configured && queue(unit, timestampNanos, key ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0)) {
                keyFrameAsked = false;
            }
        }

        /** Whether the unit went in: not once the encoder stopped, nor while it is full. */
        private boolean queue(byte[] unit, long timestampNanos, int flags) {
            try {
                int index = codec.dequeueInputBuffer(100_000L);
                if (index < 0) {
                    return false;
                }
                codec.getInputBuffer(index).put(unit);
                codec.queueInputBuffer(index, 0, unit.length, timestampNanos / 1000L, flags);
                return true;
            } catch (RuntimeException stopped) {
                return false;
            }
        }
    }

    /** A SurfaceTexture that reports each frame drawn into it: its timestamp, then onFrameAvailable. */
    @Implements(SurfaceTexture.class)
    public static class Texture extends ShadowSurfaceTexture {
        @RealObject SurfaceTexture texture;
        private volatile long timestampNanos;
        private volatile SurfaceTexture.OnFrameAvailableListener listener;
        private volatile Handler handler;

        @Implementation
        protected long getTimestamp() {
            return timestampNanos;
        }

        @Implementation
        protected void setOnFrameAvailableListener(SurfaceTexture.OnFrameAvailableListener listener, Handler handler) {
            this.listener = listener;
            this.handler = handler;
            if (listener == null) {
                consumers.remove(texture.toString());
            } else {
                consumers.put(texture.toString(), this::frame);
            }
        }

        void frame(long timestampNanos) {
            this.timestampNanos = timestampNanos;
            SurfaceTexture.OnFrameAvailableListener heard = listener;
            if (heard != null) {
                post(handler, () -> heard.onFrameAvailable(texture));
            }
        }
    }

    /** A capture session that runs its requests: the single ones first, else the repeating one. */
    @Implements(CameraCaptureSessionImpl.class)
    public static class Session extends ShadowCameraCaptureSessionImpl {
        @RealObject CameraCaptureSession session;
        private final ArrayDeque<Object[]> captures = new ArrayDeque<>();
        private Object[] repeating;
        private Thread camera;
        private boolean closed;
        private boolean focusLocked;
        private long frameNumber;

        @Implementation
        protected synchronized int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
            repeating = new Object[] {request, callback, handler};
            return wake();
        }

        @Implementation
        protected synchronized int capture(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
            captures.add(new Object[] {request, callback, handler});
            return wake();
        }

        @Implementation
        protected synchronized void stopRepeating() {
            repeating = null;
        }

        @Implementation
        @Override
        protected void close() {
            synchronized (this) {
                closed = true;
                notifyAll();
            }
            super.close();
        }

        private int wake() {
            if (camera == null) {
                camera = new Thread(this::run, "Phone camera");
                camera.setDaemon(true);
                camera.start();
            }
            notifyAll();
            return 1;
        }

        private void run() {
            try {
                while (true) {
                    Object[] next;
                    synchronized (this) {
                        while (!closed && captures.isEmpty() && repeating == null) {
                            wait();
                        }
                        if (closed || (boolean) ReflectionHelpers.getField(Shadow.extract(session.getDevice()), "closed")) {
                            return;
                        }
                        next = captures.isEmpty() ? repeating : captures.poll();
                    }
                    CaptureRequest request = (CaptureRequest) next[0];
                    shoot(request, (CameraCaptureSession.CaptureCallback) next[1], (Handler) next[2]);
                    Range<Integer> fps = request.get(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE);
                    Thread.sleep(1000L / (fps == null ? 30 : fps.getUpper()));
                }
            } catch (InterruptedException stopped) {
                // the host ends
            }
        }

        /** One frame of the request: capture started, the image on each target, capture completed. */
        private void shoot(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
            long frame = ++frameNumber;
            long time = System.nanoTime();
            Integer mode = request.get(CaptureRequest.CONTROL_AF_MODE);
            Integer trigger = request.get(CaptureRequest.CONTROL_AF_TRIGGER);
            boolean focusing = mode != null && mode != CaptureRequest.CONTROL_AF_MODE_OFF;
            if (trigger != null && trigger == CaptureRequest.CONTROL_AF_TRIGGER_START) {
                focusLocked = focusing;
            } else if (trigger != null && trigger == CaptureRequest.CONTROL_AF_TRIGGER_CANCEL) {
                focusLocked = false;
            }
            boolean continuous = focusing && (mode == CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO
                    || mode == CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            TotalCaptureResult result = ShadowTotalCaptureResult.newTotalCaptureResult();
            shadowOf(result).set(CaptureResult.CONTROL_AF_STATE, !focusing ? CaptureResult.CONTROL_AF_STATE_INACTIVE
                    : focusLocked ? CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED
                    : continuous ? CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED : CaptureResult.CONTROL_AF_STATE_INACTIVE);
            if (request.get(CaptureRequest.CONTROL_ZOOM_RATIO) != null) {
                shadowOf(result).set(CaptureResult.CONTROL_ZOOM_RATIO, request.get(CaptureRequest.CONTROL_ZOOM_RATIO));
            }
            if (request.get(CaptureRequest.SCALER_CROP_REGION) != null) {
                shadowOf(result).set(CaptureResult.SCALER_CROP_REGION, request.get(CaptureRequest.SCALER_CROP_REGION));
            }
            ReflectionHelpers.setField(result, "mFrameNumber", frame);
            if (callback != null) {
                post(handler, () -> callback.onCaptureStarted(session, request, time, frame));
            }
            for (Surface target : request.getTargets()) {
                frame(target, time);
            }
            if (callback != null) {
                post(handler, () -> callback.onCaptureCompleted(session, request, result));
            }
        }
    }

    /** The GPU's window surfaces: each swap draws a frame into the window at its presentation time. */
    @Implements(EGL14.class)
    public static class Egl extends ShadowEGL14 {
        private static final Map<EGLSurface, Surface> windows = Collections.synchronizedMap(new IdentityHashMap<>());
        private static final Map<EGLSurface, Long> presentationTimes = Collections.synchronizedMap(new IdentityHashMap<>());

        @Implementation
        protected static EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object window, int[] attributes, int offset) {
            EGLSurface surface = ShadowEGL14.eglCreateWindowSurface(display, config, window, attributes, offset);
            if (window instanceof Surface) {
                windows.put(surface, (Surface) window);
            }
            return surface;
        }

        @Implementation
        protected static boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
            Surface window = windows.get(surface);
            Long time = presentationTimes.get(surface);
            if (window != null) {
                frame(window, time == null ? System.nanoTime() : time);
            }
            return true;
        }
    }

    /** The presentation time of a window surface's next frame. */
    @Implements(EGLExt.class)
    public static class EglExt {
        @Implementation
        protected static boolean eglPresentationTimeANDROID(EGLDisplay display, EGLSurface surface, long nanos) {
            Egl.presentationTimes.put(surface, nanos);
            return true;
        }
    }

    /** Pixels read back from the GPU: a plain scene, an even background with a lighter figure in the middle. */
    @Implements(GLES20.class)
    public static class Gpu extends ShadowGLES20 {
        @Implementation
        protected static void glReadPixels(int x, int y, int width, int height, int format, int type, Buffer pixels) {
            ByteBuffer out = (ByteBuffer) pixels;
            int start = out.position();
            for (int row = 0; row < height; row++) {
                for (int column = 0; column < width; column++) {
                    double dx = (column - width / 2.0) / (width * 0.2);
                    double dy = (row - height * 0.55) / (height * 0.35);
                    boolean figure = dx * dx + dy * dy < 1;
                    int at = start + (row * width + column) * 4;
                    out.put(at, (byte) (figure ? 210 : 60)).put(at + 1, (byte) (figure ? 170 : 80))
                            .put(at + 2, (byte) (figure ? 150 : 90)).put(at + 3, (byte) 255);
                }
            }
        }
    }

    private static void post(Handler handler, Runnable action) {
        if (handler == null) {
            action.run();
        } else {
            handler.post(action);
        }
    }
}
