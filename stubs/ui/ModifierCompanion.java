// Stand-in: Compose ui's Modifier.Companion (the empty modifier) under the name ConnectScreenKt uses.
package ui;

public final class ModifierCompanion extends X.o_2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
    }
}
