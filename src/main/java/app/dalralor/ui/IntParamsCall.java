package app.dalralor.ui;

public final class IntParamsCall implements K2.e_2 {
    public final boolean visible;
    public final K2.a_2 onClick;
    public final int changed;
    public final int defaults;

    public IntParamsCall(boolean visible, K2.a_2 onClick, int changed, int defaults) {
        this.visible = visible;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // K2.e_2
    public final Object e(Object composerObject, Object changedObject) {
        ((java.lang.Number) changedObject).intValue();
        // Bit 0 is forced on in changed before L.d_2.L, so 6 becomes 7; defaults passes through
        // unchanged.
        ConnectScreenKt.AppHeader(this.visible, this.onClick, (L.o_2) composerObject, L.d_2.L(this.changed | 1), this.defaults);
        return x2.n_2.a;
    }
}
