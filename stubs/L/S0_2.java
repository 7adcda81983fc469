// Stand-in: the Compose runtime's State under its obfuscated name (read-only view of a0_2).
package L;

public interface S0_2 {
    Object getValue();
}
