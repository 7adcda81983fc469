// Stand-in: a ComposeUiNode setter under its obfuscated name (node.NodeSetter).
package w0;

public final class f extends node.NodeSetter {
    public f(int kind) {
        super(kind);
    }
}
