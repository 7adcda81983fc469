// Stand-in: Compose ui's AndroidCompositionLocals under its obfuscated name: a = LocalConfiguration, b = LocalContext (provided by runtime.Composition.setContent).
package x0;

public final class M_2 {
    public static final L.T0 a = new L.T0(null);
    public static final L.T0 b = new L.T0(null);

    private M_2() {
    }
}
