// Stand-in: the Compose runtime's ProvidableCompositionLocal under its obfuscated name (runtime.CompositionLocal).
package L;

public final class T0 extends runtime.CompositionLocal {
    public T0(Object defaultValue) {
        super(defaultValue);
    }
}
