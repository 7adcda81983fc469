// Stand-in: androidx.core TypefaceCompat's implementation object, named by DispatchRunnable kind 18, which the app never creates (GUIDE decision 6).
package typeface;

import android.content.Context;
import android.graphics.Typeface;

import fontrequest.FontInfo;

public class TypefaceSupport {
    public static TypefaceSupport instance = new TypefaceSupport();

    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        return null;
    }
}
