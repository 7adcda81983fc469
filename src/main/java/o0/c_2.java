package o0;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * R8-merged holder. A, i0, W and m0 hand on to kotlin-stdlib (kotlin.ResultKt.createFailure,
 * kotlin.ResultKt.throwOnFailure, kotlin.collections.copyOf, kotlin.ranges.coerceAtLeast), Q and
 * a to Compose's sp and AnimatedContent (the stand-in's); c0 (the speaker chunk reader),
 * openWebsitePage and launchIntent are the app's own.
 */
public final class c_2 {
    private c_2() {
    }

    public static Object A(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void i0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static byte[] W(byte[] array) {
        return Arrays.copyOf(array, array.length);
    }

    public static int m0(int value, int minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    /**
     * Reads one chunk a client sends to the speaker, framed as AudioStreamer.streamMicrophone
     * frames the microphone: a 16-byte little-endian header (magic, sample rate, channels, bits per
     * sample, payload size), here 48 kHz stereo 16-bit with at most 1920 bytes, then the PCM.
     */
    public static byte[] c0(InputStream input) throws IOException {
        DataInputStream data = new DataInputStream(input);
        byte[] bytes = new byte[16];
        data.readFully(bytes);
        ByteBuffer header = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        int magic = header.getInt();
        int sampleRate = header.getInt();
        short channels = header.getShort();
        short bits = header.getShort();
        int size = header.getInt();
        if (magic != 0x31414357 || sampleRate != 48_000 || channels != 2 || bits != 16 || size <= 0 || size > 1920) {
            throw new IOException("Invalid speaker audio");
        }
        byte[] pcm = new byte[size];
        data.readFully(pcm);
        return pcm;
    }

    public static long Q(int value) {
        return unit.TextUnits.sp(value);
    }

    public static void a(Boolean target, X.o_2 modifier, kotlin.jvm.functions.Function1<Object, Object> transitionSpec, Object contentAlignment, String label,
                         Object contentKey, T.a_2 content, L.o_2 composer, int changed) {
        animation.AnimatedContents.animatedContent(target, modifier, transitionSpec, contentAlignment, label, contentKey, content, composer);
    }

    /** Opens a page of the app's website, path relative to its base address. */
    public static void openWebsitePage(Context context, String path) {
        Uri page = Uri.parse(context.getString(app.dalralor.R.string.website_base_url) + path);
        launchIntent(context, new Intent(Intent.ACTION_VIEW, page), context.getString(app.dalralor.R.string.no_browser));
    }

    /** Starts the intent's activity; where none can take it, the message shows as a toast. */
    public static void launchIntent(Context context, Intent intent, String message) {
        try {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }
}
