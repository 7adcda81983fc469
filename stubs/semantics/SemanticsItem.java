// Stand-in: Compose SemanticsNode (id and configuration), named by DispatchRunnable kind 3, which the app never creates (GUIDE decision 6).
package semantics;

public final class SemanticsItem {
    public SemanticsProperties properties = new SemanticsProperties();
    public int id;
}
