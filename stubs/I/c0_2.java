// Stand-in: material3's Text under its obfuscated name (b, 18 arguments; material.Texts.text): records a text node.
package I;

public final class c0_2 {
    private c0_2() {
    }

    public static void b(String text, ui.Modifier modifier, long color, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, L.o_2 composer, int changed, int changed1, int defaults) {
        composer.leaf(new runtime.Node("text", text));
    }
}
