// Stand-in: Compose foundation-layout's RowScopeInstance under its obfuscated name: field a = INSTANCE, a(scope) = Modifier.weight(1f), not laid out.
package A;

public final class S_2 {
    public static final S_2 a = new S_2();

    private S_2() {
    }

    public static X.o_2 a(S_2 scope) {
        return X.l_2.a;
    }
}
