// Stand-in: Compose MutableState under its obfuscated name: a value holder (the UI's composer stand-in observes it: reads while composing and changed writes are reported to runtime.Composition).
package L;

public class a0_2 implements S0_2, runtime.MutableState {
    private volatile Object value;

    public a0_2(Object value) {
        this.value = value;
    }

    public Object getValue() {
        runtime.Composition.stateRead(this);
        return value;
    }

    public void setValue(Object value) {
        Object old = this.value;
        this.value = value;
        if (!java.util.Objects.equals(old, value)) {
            runtime.Composition.stateWritten(this);
        }
    }
}
