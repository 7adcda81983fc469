// Stand-in: kotlinx.coroutines.flow.StateFlowKt under its obfuscated name (a(v) = MutableStateFlow(v)).
package X2;

public final class u_2 {
    private u_2() {
    }

    public static <T> E_2<T> a(T initial) {
        return new E_2<>(initial);
    }
}
