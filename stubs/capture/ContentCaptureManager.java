// Stand-in: Compose AndroidContentCaptureManager, only the members its change-check runnable (DispatchRunnable kind 3, never created by the app) names (GUIDE decision 6).
package capture;

import collections.IntKeyMap;
import platform.ComposeHostView;
import platform.SemanticsSnapshot;
import semantics.SemanticsItem;

public abstract class ContentCaptureManager {
    public ComposeHostView view;
    public IntKeyMap previousNodes;
    public SemanticsSnapshot previousRoot;
    public boolean pendingCheck;

    public abstract boolean isEnabled();

    public abstract void checkForChanges(SemanticsItem root, SemanticsSnapshot previous);

    public abstract void sendChangeEvents(SemanticsItem root, SemanticsSnapshot previous);

    public abstract IntKeyMap currentNodes();

    public abstract void sendTextChange(int id, String text);
}
