// Stand-in: Compose MutableState (interface) under its obfuscated name.
package L;

public interface h0_2 {
    Object getValue();
}
