// Stand-in: Compose SemanticsNodeCopy (a node's properties kept for comparison), named by DispatchRunnable kind 3, which the app never creates (GUIDE decision 6).
package platform;

import collections.IntKeyMap;
import semantics.SemanticsItem;
import semantics.SemanticsProperties;

public final class SemanticsSnapshot {
    public final SemanticsProperties properties;

    public SemanticsSnapshot(SemanticsItem node, IntKeyMap currentNodes) {
        this.properties = node.properties;
    }
}
