// Stand-in: Compose Fade (transition data part) under its obfuscated name.
package u;

public final class H_2 {
    public final v.Z_2 spec;

    public H_2(v.Z_2 spec) {
        this.spec = spec;
    }
}
