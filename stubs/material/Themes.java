// Stand-in: material3's MaterialTheme under the name ConnectScreenKt uses: provides the colour scheme to its content.
package material;

public final class Themes {
    private Themes() {
    }

    public static void materialTheme(ColorScheme colorScheme, Object shapes, Object typography,
            lambdas.ComposableLambda content, runtime.Composer composer, int changed) {
        composer.provide(ColorSchemes.localColorScheme, colorScheme, () -> content.invoke(composer));
    }
}
