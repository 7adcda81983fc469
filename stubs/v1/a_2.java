// Stand-in: R8 outline class (synthetic helpers for repeated instruction sequences) under its obfuscated name.
package v1;

public final class a_2 {
    // appends the color, then the text
    public static void a(long color, StringBuilder builder, String text) {
        builder.append(e0.s_2.i(color));
        builder.append(text);
    }
}
