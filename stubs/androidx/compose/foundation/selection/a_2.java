// Stand-in: Compose foundation's SelectableElement (Modifier.selectable) under its obfuscated name: the row's selected state, enabled flag, role and click handler.
package androidx.compose.foundation.selection;

public final class a_2 {
    public final boolean selected;
    public final boolean enabled;
    public final semantics.Role role;
    public final kotlin.jvm.functions.Function0<Object> onClick;

    public a_2(boolean selected, boolean enabled, semantics.Role role, kotlin.jvm.functions.Function0<Object> onClick) {
        this.selected = selected;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }
}
