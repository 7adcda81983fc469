// Stand-in: Compose ui-text NonNullValueClassSaver(save, restore) under its obfuscated name; compile-only, nothing reaches y_2.
package app.text.style;

public final class x_2 {
    public x_2(v_2 save, w_2 restore) {
    }
}
