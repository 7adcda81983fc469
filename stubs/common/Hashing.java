// Stand-in: hash helpers that R8 outlined from the compiled data classes, under the names Frame uses.
package common;

public final class Hashing {
    private Hashing() {
    }

    // (hash + value) * multiplier
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    // (hash + hash of value) * multiplier
    public static int mixLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
