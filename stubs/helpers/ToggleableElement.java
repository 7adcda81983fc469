// Stand-in: Compose foundation's ToggleableElement (Modifier.toggleable) under the name ConnectScreenKt uses: value, role and the Function1 given the new value on a click.
package helpers;

public final class ToggleableElement {
    public final boolean value;
    public final semantics.Role role;
    public final kotlin.jvm.functions.Function1<Object, Object> onValueChange;

    public ToggleableElement(boolean value, semantics.Role role, kotlin.jvm.functions.Function1<Object, Object> onValueChange, int flags) {
        this.value = value;
        this.role = role;
        this.onValueChange = onValueChange;
    }
}
