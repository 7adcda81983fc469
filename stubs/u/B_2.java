// Stand-in: Compose EnterExitTransitionKt under its obfuscated name; a(spec) = fadeIn(spec).
package u;

public final class B_2 {
    private B_2() {
    }

    public static F_2 a(v.Z_2 spec) {
        return new F_2(spec);
    }
}
