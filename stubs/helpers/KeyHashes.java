// Stand-in: the Compose Updater's compound-key-hash apply under the name ConnectScreenKt uses (C.a_2.r is the obfuscated name): stores the hash in the slot the caller read, or a new one.
package helpers;

public final class KeyHashes {
    private KeyHashes() {
    }

    public static void applyKeyHash(int hash, runtime.Composer composer, int value, node.NodeSetter setter) {
        composer.updateRememberedValue(value);
    }
}
