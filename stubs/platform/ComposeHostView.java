// Stand-in: Compose AndroidComposeView, only the members named by the library runnables R8 merged into DispatchRunnable (kinds 3, 19, default; never created by the app) (GUIDE decision 6).
package platform;

import android.view.MotionEvent;

import semantics.SemanticsItem;

public abstract class ComposeHostView {
    public boolean hoverExitScheduled;
    public MotionEvent previousMotionEvent;

    public abstract void measureAndLayout(boolean sendPointerUpdate);

    public abstract Owner getSemanticsOwner();

    public abstract void sendHoverExitEvent(MotionEvent event);

    /** Compose SemanticsOwner. */
    public interface Owner {
        SemanticsItem rootNode();
    }
}
