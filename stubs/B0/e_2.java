// Stand-in: kotlin.NoWhenBranchMatchedException under its obfuscated name (R8 merged it with an int kind).
package B0;

public final class e_2 extends RuntimeException {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
