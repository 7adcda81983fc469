// Stand-in: kotlin.text StringsKt under its obfuscated name (c0(s, missing) = substringAfterLast(s, '.', missing), the file extension); hands on to it.
package T2;

import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {
    }

    public static String c0(String text, String missing) {
        return StringsKt.substringAfterLast(text, '.', missing);
    }

    public static CharSequence g0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
