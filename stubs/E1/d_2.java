// Stand-in: Compose runtime-saveable Saver made by Saver(save, restore) (R8-merged, kind 6) under its obfuscated name; compile-only, nothing reaches y_2.
package E1;

public final class d_2 {
    public d_2(int kind, Object save, Object restore) {
    }
}
