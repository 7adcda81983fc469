// Stand-in: Compose EnterTransition under its obfuscated name; carries its fade spec.
package u;

public final class F_2 {
    public final v.Z_2 fade;

    public F_2(v.Z_2 fade) {
        this.fade = fade;
    }
}
