/*
 * Runs one of three tasks chosen by id, casting target and payload to the types that task needs.
 * Id 0 refreshes a holder with the current battery state, and id 1 copies the stream address and
 * port to the clipboard. Any other id performs the GPU setup of a PhoneBackgroundRenderer in a
 * fixed order: EGL display, context and window surface, shader programs, camera SurfaceTexture,
 * offscreen textures and framebuffers, then the segmenter. GL and EGL failures throw
 * IllegalStateException, while a segmenter failure is caught and published.
 */
package app.dalralor.ui;

import app.dalralor.background.StreamState;
import app.dalralor.background.PhoneBackgroundDiagnostics;
import app.dalralor.background.FrameAvailableListener;
import app.dalralor.background.PhoneBackgroundRenderer;
import app.dalralor.system.SystemSettings;

import L.a0_2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.GLES20;
import android.view.Surface;
import android.widget.Toast;

import app.dalralor.stream.StreamService;

import java.nio.ByteBuffer;
import java.util.Optional;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneProcessingTask implements Function0 {
    public final int id;
    public final Object target;
    public final Object payload;

    public PhoneProcessingTask(int id, Object target, Object payload) {
        this.id = id;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Shortcut for the clipboard task: id is always 1, with the holder as payload and the context
     * as target.
     */
    public PhoneProcessingTask(a0_2 payload, Context target) {
        this.id = 1;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                ((a0_2) this.payload).setValue(SystemSettings.readBatteryState((Context) this.target));
                return unit;
            case 1:
                a0_2 state = (a0_2) this.payload;
                String address = ((StreamState) state.getValue()).address;
                // Without an address nothing is copied and no toast is shown. Otherwise the clip
                // text is the address, a colon and the port, all read from the holder at this
                // moment.
                if (address != null) {
                    Context context = (Context) this.target;
                    ((ClipboardManager) context.getSystemService(ClipboardManager.class)).setPrimaryClip(ClipData.newPlainText("DalraLor address", address + ":" + ((StreamState) state.getValue()).port));
                    Toast.makeText(context, "Address copied", 0).show();
                }
                return unit;
            default:
                PhoneBackgroundRenderer phoneBackgroundRenderer = (PhoneBackgroundRenderer) this.target;
                Bitmap bitmap = (Bitmap) this.payload;
                EGLDisplay display = EGL14.eglGetDisplay(0);
                // The display is stored on the renderer before it is checked, because every later
                // EGL call here reads it from that field.
                phoneBackgroundRenderer.eglDisplay = display;
                // A missing display or a failed initialization stops setup at once, and the
                // version numbers written into the two arrays are not kept.
                if (Intrinsics.areEqual(display, EGL14.EGL_NO_DISPLAY) || !EGL14.eglInitialize(phoneBackgroundRenderer.eglDisplay, new int[2], 0, new int[2], 0)) {
                    throw new IllegalStateException("Phone background EGL is unavailable.");
                }
                EGLConfig[] configs = new EGLConfig[1];
                int[] configCount = new int[1];
                // Exactly one matching config is requested, and either a failed call or a count of
                // 0 is fatal.
                if (!EGL14.eglChooseConfig(phoneBackgroundRenderer.eglDisplay, new int[]{12324, 8, 12323, 8, 12322, 8, 12321, 8, 12352, 4, 12339, 4, 12610, 1, 12344}, 0, configs, 0, 1, configCount, 0) || configCount[0] <= 0) {
                    throw new IllegalStateException("No recordable phone GPU surface.");
                }
                EGLConfig config = configs[0];
                if (config == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                phoneBackgroundRenderer.eglContext = EGL14.eglCreateContext(phoneBackgroundRenderer.eglDisplay, config, EGL14.EGL_NO_CONTEXT, new int[]{12440, 2, 12344}, 0);
                phoneBackgroundRenderer.eglSurface = EGL14.eglCreateWindowSurface(phoneBackgroundRenderer.eglDisplay, config, phoneBackgroundRenderer.outputSurface, new int[]{12344}, 0);
                // If either the context or the window surface on outputSurface fails, setup is
                // aborted.
                if (Intrinsics.areEqual(phoneBackgroundRenderer.eglContext, EGL14.EGL_NO_CONTEXT) || Intrinsics.areEqual(phoneBackgroundRenderer.eglSurface, EGL14.EGL_NO_SURFACE)) {
                    throw new IllegalStateException("Phone GPU surface creation failed.");
                }
                // The context must be current before any program or texture is created, since GL
                // calls act on the calling thread's current context.
                phoneBackgroundRenderer.makeCurrent();
                phoneBackgroundRenderer.diagnostics = PhoneBackgroundDiagnostics.copy$default(phoneBackgroundRenderer.diagnostics, "gl_setup", null, null, 254);
                // Shared header for both camera programs, in which upright and source undo each
                // other. With rotation 1, s = (0.25, 0.5) goes through upright to (0.5, 0.25), and
                // source maps that back to (0.25, 0.5). camera samples through uTransform with y
                // flipped.
                String cameraShaderHeader = "#extension GL_OES_EGL_image_external : require\nprecision highp float; varying vec2 vUv;\n\n            uniform samplerExternalOES uCamera; uniform mat4 uTransform; uniform int uRotation;\n            vec2 upright(vec2 s) {\n                if (uRotation == 1) return vec2(1.0-s.y,s.x);\n                if (uRotation == 2) return vec2(1.0-s.x,1.0-s.y);\n                if (uRotation == 3) return vec2(s.y,1.0-s.x); return s;\n            }\n            vec2 source(vec2 u) {\n                if (uRotation == 1) return vec2(u.y,1.0-u.x);\n                if (uRotation == 2) return vec2(1.0-u.x,1.0-u.y);\n                if (uRotation == 3) return vec2(1.0-u.y,u.x); return u;\n            }\n            vec3 camera(vec2 s) { return texture2D(uCamera,(uTransform*vec4(s.x,1.0-s.y,0.0,1.0)).xy).rgb; }\n        ";
                // Draws the camera frame in source orientation, with no compositing.
                phoneBackgroundRenderer.sourceProgram = PhoneBackgroundRenderer.createProgram(cameraShaderHeader + "\nvoid main() { gl_FragColor = vec4(camera(source(vUv)),1.0); }");
                // With uSafe above 0.5 this program outputs only the cropped, cover-scaled
                // background. Otherwise it averages the mask over a 3 by 3 neighbourhood stepped
                // by 1/256, weighting each sample by colour likeness and by distance. A sample of
                // identical colour weighs 1 at the centre, 1/2 at an edge and 1/3 at a corner. A
                // colour difference with squared length 0.04 scales that weight by exp(-1), about
                // 0.37.
                phoneBackgroundRenderer.program = PhoneBackgroundRenderer.createProgram(cameraShaderHeader + "\n            uniform sampler2D uMask; uniform sampler2D uBackground;\n            uniform vec4 uCrop; uniform vec2 uCover; uniform float uSafe;\n            void main() {\n                vec2 s=vec2(vUv.x,1.0-vUv.y); vec2 u=upright(s);\n                vec2 b=clamp((u-uCrop.xy)/uCrop.zw,0.0,1.0);\n                vec3 background=texture2D(uBackground,(b-0.5)*uCover+0.5).rgb;\n                if (uSafe>0.5) { gl_FragColor=vec4(background,1.0); return; }\n                vec3 foreground=camera(s); float alpha=0.0; float total=0.0;\n                for (int y=-1;y<=1;y++) for (int x=-1;x<=1;x++) {\n                    vec2 p=clamp(u+vec2(float(x),float(y))/256.0,0.0,1.0);\n                    vec3 delta=camera(source(p))-foreground;\n                    float weight=exp(-dot(delta,delta)*25.0)/(1.0+float(x*x+y*y));\n                    alpha+=texture2D(uMask,p).r*weight; total+=weight;\n                }\n                // Preserve continuous confidence; smooth only extreme uncertain edges.\n                alpha=smoothstep(0.03,0.97,alpha/total);\n                gl_FragColor=vec4(mix(background,foreground,alpha),1.0);\n            }\n        ");
                // Copies the uScene texture to the output unchanged.
                phoneBackgroundRenderer.outputProgram = PhoneBackgroundRenderer.createProgram("\n            precision mediump float; varying vec2 vUv; uniform sampler2D uScene;\n            void main() { gl_FragColor = texture2D(uScene,vUv); }\n        ");
                phoneBackgroundRenderer.cameraTexture = PhoneBackgroundRenderer.createTexture(36197);
                // The camera texture backs a SurfaceTexture sized to the renderer's width and
                // height. Frame callbacks arrive through FrameAvailableListener on the renderer's
                // handler, and the Surface wrapping it is kept on the renderer.
                SurfaceTexture surfaceTexture = new SurfaceTexture(phoneBackgroundRenderer.cameraTexture);
                surfaceTexture.setDefaultBufferSize(phoneBackgroundRenderer.width, phoneBackgroundRenderer.height);
                surfaceTexture.setOnFrameAvailableListener(new FrameAvailableListener(phoneBackgroundRenderer), phoneBackgroundRenderer.handler);
                phoneBackgroundRenderer.surfaceTexture = surfaceTexture;
                phoneBackgroundRenderer.surface = new Surface(phoneBackgroundRenderer.surfaceTexture);
                phoneBackgroundRenderer.frameBuffer = PhoneBackgroundRenderer.createTexture(3553);
                // The frameBuffer field holds a 256 by 256 texture, sized with no initial data
                // right after its createTexture call. programBuffer holds the framebuffer built on
                // that texture.
                GLES20.glTexImage2D(3553, 0, 6408, 256, 256, 0, 6408, 5121, null);
                phoneBackgroundRenderer.programBuffer = PhoneBackgroundRenderer.createFramebuffer(phoneBackgroundRenderer.frameBuffer);
                phoneBackgroundRenderer.textureBuffer = PhoneBackgroundRenderer.createTexture(3553);
                // The same pattern at full renderer size: textureBuffer is the texture and
                // outputFramebuffer is its framebuffer.
                GLES20.glTexImage2D(3553, 0, 6408, phoneBackgroundRenderer.width, phoneBackgroundRenderer.height, 0, 6408, 5121, null);
                phoneBackgroundRenderer.outputFramebuffer = PhoneBackgroundRenderer.createFramebuffer(phoneBackgroundRenderer.textureBuffer);
                phoneBackgroundRenderer.maskTexture = PhoneBackgroundRenderer.createTexture(3553);
                // The mask is 256 by 256, the size that the shader's 1/256 neighbourhood step
                // assumes.
                GLES20.glTexImage2D(3553, 0, 6409, 256, 256, 0, 6409, 5121, null);
                phoneBackgroundRenderer.backgroundTexture = PhoneBackgroundRenderer.createTexture(3553);
                // With no bitmap, a fixed 1 by 1 pixel fills the background texture, so the shader
                // still has something to sample.
                if (bitmap != null) {
                    phoneBackgroundRenderer.uploadBackground(bitmap);
                } else {
                    GLES20.glTexImage2D(3553, 0, 6408, 1, 1, 0, 6408, 5121, ByteBuffer.wrap(new byte[]{32, 36, 42, -1}));
                }
                // A single error check covers all the GL setup above, before the segmenter stage
                // begins.
                PhoneBackgroundRenderer.checkGlError();
                phoneBackgroundRenderer.diagnostics = PhoneBackgroundDiagnostics.copy$default(phoneBackgroundRenderer.diagnostics, "segmenter_create", null, null, 238);
                try {
                    StreamService streamService = phoneBackgroundRenderer.streamService;
                    // Several fields are assigned twice, and only the last values reach the a()
                    // calls. Here b ends at 2 and d keeps the same TRUE, while on the second
                    // builder a ends as the model asset name and d as 2.
                    t2.a_2 optionsBuilder = new t2.a_2();
                    optionsBuilder.f = Optional.empty();
                    optionsBuilder.g = Optional.empty();
                    optionsBuilder.b = 1;
                    optionsBuilder.c = "en";
                    Boolean enabled = optionsBuilder.d = Boolean.TRUE;
                    Boolean disabled = optionsBuilder.e = Boolean.FALSE;
                    p2.a_2 modelBuilder = new p2.a_2();
                    modelBuilder.a = Optional.empty();
                    modelBuilder.b = Optional.empty();
                    modelBuilder.c = Optional.empty();
                    modelBuilder.e = Optional.empty();
                    modelBuilder.d = 1;
                    modelBuilder.a = Optional.of("selfie_segmenter_v1.tflite");
                    modelBuilder.d = 2;
                    optionsBuilder.a = modelBuilder.a();
                    optionsBuilder.b = 2;
                    optionsBuilder.d = enabled;
                    optionsBuilder.e = disabled;
                    phoneBackgroundRenderer.segmenter = t2.c_2.a(streamService, optionsBuilder.a());
                    phoneBackgroundRenderer.diagnostics = PhoneBackgroundDiagnostics.copy$default(phoneBackgroundRenderer.diagnostics, "ready", null, null, 222);
                } catch (Exception error) {
                    PhoneBackgroundDiagnostics diagnostics = phoneBackgroundRenderer.diagnostics;
                    phoneBackgroundRenderer.diagnostics = diagnostics.withFailure(error, diagnostics.stage);
                    String message = error.getMessage();
                    if (message == null) {
                        message = "GPU segmentation is unavailable.";
                    }
                    phoneBackgroundRenderer.sessionLabel = message;
                    phoneBackgroundRenderer.publishState("failed", "Phone segmentation could not start; showing the safe background. Retry phone processing.");
                }
                // Makes the renderer's context current again on both the success path and the
                // failure path.
                phoneBackgroundRenderer.makeCurrent();
                return unit;
        }
    }
}
