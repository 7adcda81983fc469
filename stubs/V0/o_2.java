// Stand-in: an R8-merged library Runnable under its obfuscated name; compile-only, only merged library kinds that nothing in the app creates name it (GUIDE decision 6).
package V0;

public final class o_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public o_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
    }
}
