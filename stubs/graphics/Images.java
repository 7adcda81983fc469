// Stand-in: Compose foundation's Image(painter, contentDescription, modifier, ...): only an image with a description is recorded (as an icon node); nothing is drawn.
package graphics;

public final class Images {
    private Images() {
    }

    public static void image(Object painter, String contentDescription, runtime.Composer composer) {
        if (contentDescription != null) {
            composer.leaf(new runtime.Node("icon", contentDescription));
        }
    }
}
