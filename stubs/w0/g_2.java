// Stand-in: ComposeUiNode.Companion under its obfuscated name: b = constructor, e = SetMeasurePolicy, d = SetResolvedCompositionLocals, f_2 = SetCompositeKeyHash, c = SetModifier.
package w0;

public final class g_2 {
    public static final l_2 b = new l_2();
    public static final f e = new f(node.NodeSetter.POLICY);
    public static final f d = new f(node.NodeSetter.LOCALS);
    public static final f f_2 = new f(node.NodeSetter.KEY_HASH);
    public static final f c = new f(node.NodeSetter.MODIFIER);

    private g_2() {
    }
}
