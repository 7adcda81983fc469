// Stand-in: material3's Surface under the name ConnectScreenKt uses (I.X_2.a is the obfuscated name): composes its content; shape and colour are not drawn.
package material;

public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(ui.Modifier modifier, Object shape, long color, float elevation, Object border,
            lambdas.ComposableLambda content, runtime.Composer composer, int changed, int defaults) {
        composer.openNode(new runtime.Node("surface"));
        content.invoke(composer);
        composer.closeNode();
    }
}
