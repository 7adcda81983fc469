// Stand-in: material3's Text under the name ConnectScreenKt uses (I.c0_2.b is the obfuscated name): records a text node; style, colour and size are not drawn.
package material;

public final class Texts {
    private Texts() {
    }

    public static void text(String text, ui.Modifier modifier, long color, long fontSize, text.FontWeight fontWeight,
            Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, runtime.Composer composer, int changed, int changed1,
            int defaults) {
        composer.leaf(new runtime.Node("text", text));
    }
}
