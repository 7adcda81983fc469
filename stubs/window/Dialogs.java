// Stand-in: Compose ui's Dialog(onDismissRequest, properties, content): records a dialog node around its content; back or a tap outside runs onDismissRequest (runtime.Composition.back).
package window;

public final class Dialogs {
    private Dialogs() {
    }

    public static void dialog(kotlin.jvm.functions.Function0<Object> onDismissRequest, Object properties,
            lambdas.ComposableLambda content, runtime.Composer composer) {
        runtime.Node dialog = composer.openNode(new runtime.Node("dialog"));
        dialog.onClick = onDismissRequest;
        content.invoke(composer);
        composer.closeNode();
    }
}
