// Stand-in: ComposeUiNode.Constructor under its obfuscated name (node.NodeFactory).
package w0;

public final class l_2 extends node.NodeFactory {
    // The initializer NsdAdvertiser's merged kind 20 hands to lazy (compile-only).
    public static final kotlin.jvm.functions.Function0<Object> f = () -> null;
}
