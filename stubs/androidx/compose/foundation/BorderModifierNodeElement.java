// Stand-in: Compose foundation's BorderModifierNodeElement (Modifier.border); nothing is drawn.
package androidx.compose.foundation;

public final class BorderModifierNodeElement {
    public BorderModifierNodeElement(float width, Object brush, Object shape) {
    }
}
