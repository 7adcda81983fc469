// Stand-in: material3's Surface under its obfuscated name (a, 9 arguments; material.Surfaces.surface).
package I;

public final class X_2 {
    private X_2() {
    }

    public static void a(ui.Modifier modifier, Object shape, long color, float elevation, Object border,
            lambdas.ComposableLambda content, L.o_2 composer, int changed, int defaults) {
        material.Surfaces.surface(modifier, shape, color, elevation, border, content, composer, changed, defaults);
    }
}
