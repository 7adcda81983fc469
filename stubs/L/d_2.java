// Stand-in: Compose runtime statics (SnapshotStateKt and friends) under their obfuscated name; B(value, policy) = mutableStateOf, I(setter, composer, value) = Updater.set, L(flags) = updateChangedFlags.
package L;

public final class d_2 {
    private d_2() {
    }

    public static a0_2 B(Object value, U_2 policy) {
        return new a0_2(value);
    }

    public static void I(w0.f setter, o_2 composer, Object value) {
        runtime.ComposeRuntime.set(setter, composer, value);
    }

    public static int L(int flags) {
        return flags;
    }
}
