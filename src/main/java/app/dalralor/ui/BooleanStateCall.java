package app.dalralor.ui;

public final class BooleanStateCall implements K2.e_2 {
    public final K2.a_2 onDismiss;
    public final boolean visible;

    /**
     * flags is not stored; e always passes L.d_2.L(1) to ConnectionRoot, whatever flags the caller
     * supplies.
     */
    public BooleanStateCall(boolean visible, K2.a_2 onDismiss, int flags) {
        this.visible = visible;
        this.onDismiss = onDismiss;
    }

    @Override // K2.e_2
    public final Object e(Object composerObject, Object changedObject) {
        ((java.lang.Number) changedObject).intValue();
        ConnectScreenKt.ConnectionRoot(this.visible, this.onDismiss, (L.o_2) composerObject, L.d_2.L(1));
        return x2.n_2.a;
    }
}
