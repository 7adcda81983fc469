// Stand-in: Compose foundation-layout's RowScopeInstance under the name ConnectScreenKt uses; weightOne = Modifier.weight(1f), not laid out.
package layout;

public final class RowScopeInstance {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    private RowScopeInstance() {
    }

    public static ui.Modifier weightOne(RowScopeInstance scope) {
        return X.l_2.a;
    }
}
