// Stand-in: the Compose runtime's MutableState under the name ConnectScreenKt uses; L.a0_2 (the obfuscated name) implements it.
package runtime;

public interface MutableState {
    Object getValue();

    void setValue(Object value);
}
