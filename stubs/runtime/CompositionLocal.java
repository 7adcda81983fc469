// Stand-in: the Compose runtime's CompositionLocal under the name ConnectScreenKt uses: a key with a default value (L.T0 is the obfuscated name).
package runtime;

public class CompositionLocal {
    public final Object defaultValue;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
