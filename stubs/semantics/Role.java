// Stand-in: Compose ui's semantics Role value class under the name ConnectScreenKt uses (2 = Switch, 3 = RadioButton).
package semantics;

public final class Role {
    public final int value;

    public Role(int value) {
        this.value = value;
    }
}
