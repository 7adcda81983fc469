// Stand-in: Compose SemanticsNodeWithAdjustedBounds (only its node), named by DispatchRunnable kind 3, which the app never creates (GUIDE decision 6).
package platform;

import semantics.SemanticsItem;

public final class NodeEntry {
    public SemanticsItem node;
}
