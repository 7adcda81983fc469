// Stand-in: the Compose runtime's ComposerImpl under its obfuscated name: runtime.Composer (the one composer of both dialects) with the obfuscated member names; M_3 and N mirror inserting and compoundKeyHash.
package L;

public final class o_2 extends runtime.Composer {
    public boolean M_3;
    public int N;

    public o_2(runtime.Composition composition) {
        super(composition);
    }

    @Override
    protected void sync() {
        super.sync();
        M_3 = inserting;
        N = compoundKeyHash;
    }

    public boolean y() {
        return getSkipping();
    }

    public void L() {
        skipToGroupEnd();
    }

    public void Q(int key) {
        startReplaceGroup(key);
    }

    public void q(boolean isNode) {
        end(isNode);
    }

    public Object H() {
        return rememberedValue();
    }

    public void Y(Object value) {
        updateRememberedValue(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public l0_2 m() {
        return (l0_2) currentLocalMap();
    }

    public void S() {
        startReusableNode();
    }

    public void l(w0.l_2 factory) {
        createNode(factory);
    }

    public void b0() {
        useNode();
    }

    public Object k(T0 local) {
        return consume(local);
    }
}
