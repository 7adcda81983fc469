// Stand-in: kotlin.text contains(CharSequence, CharSequence, ignoreCase) under the name the decompiled code uses; hands on to it.
package app.dalralor.util;

import kotlin.text.StringsKt;

public final class TextUtils2 {
    private TextUtils2() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
