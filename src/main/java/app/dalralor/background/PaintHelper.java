/*
 * Wraps an Android Paint, mapping integer codes for cap, join and style, a packed long color and a
 * blend mode onto it, while keeping the last shader, blend mode and filter wrapper. The
 * no-argument constructor uses the same fields differently: paint holds a nanosecond time source,
 * and the fields form a once-per-second gate for an encoder and slot pair. Methods that cast paint
 * to Paint apply only to the Paint form.
 */
package app.dalralor.background;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.Xfermode;
import android.media.MediaCodec;
import android.os.Build;

import graphics.BlendModeSupport;
import graphics.ColorConversions;
import graphics.ColorFilterWrapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PaintHelper {
    public final Object paint;
    public Object shader;
    public int blendMode;
    public Object colorFilter;

    public PaintHelper() {
        this.paint = NanoTimeSource.INSTANCE;
    }

    public PaintHelper(Paint paint) {
        this.paint = paint;
        this.blendMode = 3;
    }

    /**
     * Accepts only when encoder is the same instance held in shader and slot equals blendMode; the
     * first accepted call stores its time. Example: last accepted at 2.0e9 ns, then 2.5e9 is
     * rejected while 3.1e9 is accepted and stored.
     */
    public synchronized boolean acceptFrame(int slot, Object encoder) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        if ((MediaCodec)this.shader != encoder || this.blendMode != slot) {
            return false;
        }
        long frameNanos = ((Number)((Function0) this.paint).invoke()).longValue();
        Number oldFrameNanos = (Long)this.colorFilter;
        // At most one frame per second is accepted for the same encoder and slot.
        if (oldFrameNanos != null && frameNanos - oldFrameNanos.longValue() < 1000000000L) {
            return false;
        }
        this.colorFilter = frameNanos;
        return true;
    }

    /**
     * Codes are BUTT 0, ROUND 1 and SQUARE 2, the same mapping setStrokeCap2 reads.
     */
    public int getStrokeCapCode() {
        Paint.Cap cap = ((Paint)this.paint).getStrokeCap();
        if (cap == null) return 0;
        int code = 0;
        switch (cap) {
            case ROUND:
                code = 1;
                break;
            case SQUARE:
                code = 2;
                break;
        }
        return code;
    }

    /**
     * Codes are MITER 0, ROUND 1 and BEVEL 2, matching setStrokeJoin2.
     */
    public int getStrokeJoinCode() {
        Paint.Join join = ((Paint)this.paint).getStrokeJoin();
        if (join == null) return 0;
        int code = 0;
        switch (join) {
            case BEVEL:
                return 2;
            case ROUND:
                return 1;
        }
        return code;
    }

    public void setAlpha2(float alpha) {
        // Maps 0..1 to 0..255 with round-half-even; for example, 0.5 gives 127.5, which rounds to
        // 128.
        double rint = Math.rint((alpha * 255.0f));
        int value = (int)((float)rint);
        Paint paint2 = (Paint)this.paint;
        paint2.setAlpha(value);
    }

    public void setBlendMode(int mode) {
        // An unchanged mode returns early. Because the Paint constructor starts at 3, calling
        // setBlendMode(3) on a new helper leaves the paint untouched.
        if (this.blendMode == mode) return;

        this.blendMode = mode;
        if (Build.VERSION.SDK_INT >= 29) {
            Paint paint = (Paint)this.paint;
            BlendModeSupport.INSTANCE.apply(paint, mode);
        }
        else {
            Paint paint2 = (Paint)this.paint;
            Xfermode xfermode = new PorterDuffXfermode(ColorConversions.toPorterDuffMode(mode));
            paint2.setXfermode(xfermode);
        }
    }

    public void setColor2(long color) {
        final int argb = ColorConversions.toArgb(color);
        ((Paint)this.paint).setColor(argb);
    }

    public void setColorFilter2(ColorFilterWrapper filter) {
        this.colorFilter = filter;
        final Object obj = filter != null ? filter.colorFilter : null;
        ((Paint)this.paint).setColorFilter((ColorFilter)obj);
    }

    public void setShader2(Shader shader) {
        this.shader = shader;
        ((Paint)this.paint).setShader(shader);
    }

    public void setStrokeCap2(int code) {
        // Any unknown code falls back to BUTT, as for 0.
        final Paint.Cap cap = code == 2 ? Paint.Cap.SQUARE : code == 1 ? Paint.Cap.ROUND : code == 0 ? Paint.Cap.BUTT : Paint.Cap.BUTT;
        ((Paint)this.paint).setStrokeCap(cap);
    }

    public void setStrokeJoin2(int code) {
        // Any unknown code falls back to MITER, as for 0.
        final Paint.Join join = code == 0 ? Paint.Join.MITER : code == 2 ? Paint.Join.BEVEL : code == 1 ? Paint.Join.ROUND : Paint.Join.MITER;
        ((Paint)this.paint).setStrokeJoin(join);
    }

    public void setStyle2(int code) {
        // Every code except 1 gives FILL.
        Paint.Style style = code == 1 ? Paint.Style.STROKE : Paint.Style.FILL;
        ((Paint)this.paint).setStyle(style);
    }
}
