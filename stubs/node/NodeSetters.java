// Stand-in: ComposeUiNode.Companion (node constructor and setters) under the name ConnectScreenKt uses; the same objects as w0.g_2.
package node;

public final class NodeSetters {
    public static final NodeFactory constructor = w0.g_2.b;
    public static final NodeSetter setMeasurePolicy = w0.g_2.e;
    public static final NodeSetter setLocalMap = w0.g_2.d;
    public static final NodeSetter setKeyHash = w0.g_2.f_2;
    public static final NodeSetter setModifier = w0.g_2.c;

    private NodeSetters() {
    }
}
