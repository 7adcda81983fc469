// Stand-in: Compose runtime-saveable Saver under its obfuscated name (a = save).
package U;

public interface g_2 {
    Object a(b_2 scope, Object value);
}
