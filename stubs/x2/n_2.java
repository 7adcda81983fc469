// Stand-in: kotlin.Unit under its obfuscated name; the decompiled code declares values of this type, so the singleton a is an instance of this class.
package x2;

public final class n_2 {
    public static final n_2 a = new n_2();

    private n_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
