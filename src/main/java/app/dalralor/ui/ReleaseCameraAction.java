/*
 * Runs one of two cleanup actions on a target cast by id. The teardown branch keeps going when
 * earlier steps fail: the segmenter close and makeCurrent are caught, and each other step first
 * checks that its resource exists. All GL and EGL work is skipped when no EGL display is held.
 */
package app.dalralor.ui;

import app.dalralor.background.PhoneBackgroundRenderer;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.view.Surface;

import app.dalralor.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Action chosen by id: 0 clears a MainActivity's autoStart; any other id tears down a
 * PhoneBackgroundRenderer's camera and EGL resources.
 */
public final class ReleaseCameraAction implements Function0 {
    public final int id;
    public final Object target;

    /**
     * Target must match id: a MainActivity for 0 and a PhoneBackgroundRenderer otherwise, or
     * invoke throws ClassCastException.
     */
    public ReleaseCameraAction(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.id) {
            // CameraScreenContent uses this as the dismiss action handed to ConnectionRoot.
            case 0:
                ((MainActivity) target).autoStart.setValue(Boolean.FALSE);
                return unit;
            default:
                // Order: segmenter, then camera texture and surface, then GL objects while
                // the context is current, then EGL surface, context and display.
                PhoneBackgroundRenderer pipeline = (PhoneBackgroundRenderer) target;
                // A failing close goes to createFailure so the teardown continues; the field is
                // cleared either way.
                try {
                    s2.b_2 session = pipeline.segmenter;
                    if (session != null) {
                        session.close();
                    }
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
                pipeline.segmenter = null;
                SurfaceTexture surfaceTexture = pipeline.surfaceTexture;
                if (surfaceTexture != null) {
                    // The frame listener is removed before release, so no further frame callback
                    // reaches this pipeline.
                    surfaceTexture.setOnFrameAvailableListener(null);
                    SurfaceTexture surfaceTexture2 = pipeline.surfaceTexture;
                    if (surfaceTexture2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraTexture");
                        throw null;
                    }
                    surfaceTexture2.release();
                }
                Surface surface = pipeline.surface;
                if (surface != null) {
                    if (surface == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraSurface");
                        throw null;
                    }
                    surface.release();
                }
                // With EGL_NO_DISPLAY there is no display to make current or terminate, so every
                // GL and EGL step below is skipped.
                if (!Intrinsics.areEqual(pipeline.eglDisplay, EGL14.EGL_NO_DISPLAY)) {
                    try {
                        // GL deletes act on the current context, so this pipeline's context is
                        // bound first; if binding fails, the deletes are still issued.
                        pipeline.makeCurrent();
                    } catch (Throwable error2) {
                        ResultKt.createFailure(error2);
                    }
                    // Six names, the last 0. glDeleteTextures ignores 0 and names that are not
                    // textures, so unused slots need no check.
                    int[] textures = {pipeline.cameraTexture, pipeline.frameBuffer, pipeline.textureBuffer, pipeline.maskTexture, pipeline.backgroundTexture, 0};
                    GLES20.glDeleteTextures(6, textures, 0);
                    // Framebuffer deletion likewise ignores 0, so a framebuffer that was never
                    // created does no harm here.
                    int[] framebuffers = {pipeline.programBuffer, pipeline.outputFramebuffer};
                    GLES20.glDeleteFramebuffers(2, framebuffers, 0);
                    Iterable programs = CollectionsKt.listOf(new Integer[]{Integer.valueOf(pipeline.sourceProgram), Integer.valueOf(pipeline.program), Integer.valueOf(pipeline.outputProgram)});
                    ArrayList livePrograms = new ArrayList();
                    for (Object program : programs) {
                        // Zero program ids are dropped, so glDeleteProgram runs only for nonzero
                        // ids; for example, ids 3, 0, 5 delete 3 and 5.
                        if (((Number) program).intValue() != 0) {
                            livePrograms.add(program);
                        }
                    }
                    Iterator iterator = livePrograms.iterator();
                    while (iterator.hasNext()) {
                        GLES20.glDeleteProgram(((Number) iterator.next()).intValue());
                    }
                    EGLDisplay display = pipeline.eglDisplay;
                    EGLSurface noSurface = EGL14.EGL_NO_SURFACE;
                    // The context is unbound before eglDestroySurface and eglDestroyContext, since
                    // EGL defers destroying a surface or context that is still current.
                    EGL14.eglMakeCurrent(display, noSurface, noSurface, EGL14.EGL_NO_CONTEXT);
                    if (!Intrinsics.areEqual(pipeline.eglSurface, EGL14.EGL_NO_SURFACE)) {
                        EGL14.eglDestroySurface(pipeline.eglDisplay, pipeline.eglSurface);
                    }
                    if (!Intrinsics.areEqual(pipeline.eglContext, EGL14.EGL_NO_CONTEXT)) {
                        EGL14.eglDestroyContext(pipeline.eglDisplay, pipeline.eglContext);
                    }
                    // eglReleaseThread drops this thread's EGL state. eglTerminate comes last
                    // because it frees the display's resources, which the destroy calls above
                    // still need.
                    EGL14.eglReleaseThread();
                    EGL14.eglTerminate(pipeline.eglDisplay);
                }
                return unit;
        }
    }
}
