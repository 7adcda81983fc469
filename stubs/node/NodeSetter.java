// Stand-in: a ComposeUiNode setter (measure policy, locals, key hash, modifier) under the name ConnectScreenKt uses (w0.f is the obfuscated name); kind says which.
package node;

public class NodeSetter {
    public static final int POLICY = 0;
    public static final int LOCALS = 1;
    public static final int KEY_HASH = 2;
    public static final int MODIFIER = 3;

    public final int kind;

    public NodeSetter(int kind) {
        this.kind = kind;
    }
}
