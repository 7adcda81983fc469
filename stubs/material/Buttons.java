// Stand-in: material3's Button, OutlinedButton, TextButton, IconButton and AlertDialog under the name ConnectScreenKt uses (R8-pruned parameter lists): each records a clickable node around its content. Bit 2 of defaults marks enabled as not given (then it is true); IconButton's calls all leave it out.
package material;

import kotlin.jvm.functions.Function0;

import lambdas.ComposableLambda;

public final class Buttons {
    private Buttons() {
    }

    /**
     * Records one node and composes the content directly inside it, dropping modifier, shape,
     * colours, border and padding, where material3 wraps the content in a Surface drawn with them
     * and lays it out in a Row.
     */
    private static void button(Function0<Object> onClick, boolean enabled, ComposableLambda content, runtime.Composer composer, boolean rowScope) {
        runtime.Node node = composer.openNode(new runtime.Node("button"));
        node.onClick = onClick;
        node.enabled = enabled;
        if (rowScope) {
            content.invoke(composer, A.S_2.a);
        } else {
            content.invoke(composer);
        }
        composer.closeNode();
    }

    private static boolean enabled(boolean enabled, int defaults) {
        return (defaults & 4) != 0 || enabled;
    }

    public static void button(Function0<Object> onClick, ui.Modifier modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object contentPadding, ComposableLambda content,
            runtime.Composer composer, int changed, int defaults) {
        button(onClick, enabled(enabled, defaults), content, composer, true);
    }

    public static void outlinedButton(Function0<Object> onClick, ui.Modifier modifier, boolean enabled, Object shape,
            Object colors, Object border, Object contentPadding, ComposableLambda content, runtime.Composer composer,
            int changed, int defaults) {
        button(onClick, enabled(enabled, defaults), content, composer, true);
    }

    public static void textButton(Function0<Object> onClick, ui.Modifier modifier, boolean enabled, Object shape,
            Object colors, Object contentPadding, ComposableLambda content, runtime.Composer composer, int changed,
            int defaults) {
        button(onClick, enabled(enabled, defaults), content, composer, true);
    }

    public static void iconButton(Function0<Object> onClick, ui.Modifier modifier, boolean enabled, Object colors,
            ComposableLambda content, runtime.Composer composer, int changed) {
        // The enabled argument is ignored here and the node is always enabled, whereas material3's
        // IconButton stops clicks when enabled is false.
        button(onClick, true, content, composer, false);
    }

    /** A dialog node: title, text and confirm button; onClick is the dismiss request (back or outside). */
    public static void alertDialog(Function0<Object> onDismissRequest, ComposableLambda confirmButton,
            ComposableLambda dismissButton, ComposableLambda title, ComposableLambda text, Object icon,
            long containerColor, long iconColor, long titleColor, long textColor, float elevation, Object properties,
            runtime.Composer composer, int changed) {
        runtime.Node dialog = composer.openNode(new runtime.Node("dialog"));
        dialog.onClick = onDismissRequest;
        if (title != null) {
            title.invoke(composer);
        }
        if (text != null) {
            text.invoke(composer);
        }
        confirmButton.invoke(composer);
        if (dismissButton != null) {
            dismissButton.invoke(composer);
        }
        composer.closeNode();
    }
}
