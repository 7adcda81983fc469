// Stand-in: the Compose runtime's RecomposeScope under the name ConnectScreenKt uses; the restart block is stored in updateBlock (never run: the stand-in composes from the root).
package runtime;

public final class RecomposeScope {
    public Object updateBlock;
}
