// Stand-in: R8 outline class (synthetic helpers for repeated instruction sequences) under its obfuscated name.
package C;

public final class a_2 {
    // (accumulator + hash of value) * multiplier
    public static int e(long value, int accumulator, int multiplier) {
        return (accumulator + Long.hashCode(value)) * multiplier;
    }
}
