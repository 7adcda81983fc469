// Stand-in: ComposeUiNode.Constructor (the layout node factory) under the name ConnectScreenKt uses (w0.l_2 is the obfuscated name).
package node;

public class NodeFactory {
}
