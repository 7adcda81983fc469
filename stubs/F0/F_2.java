// Stand-in: Compose ui-text's TextStyle under its obfuscated name (type only; not drawn).
package F0;

public final class F_2 {
}
