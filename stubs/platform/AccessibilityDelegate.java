// Stand-in: Compose AndroidComposeViewAccessibilityDelegateCompat, only the members of its semantics-check runnable (DispatchRunnable default kind, never created by the app) (GUIDE decision 6).
package platform;

public abstract class AccessibilityDelegate {
    public ComposeHostView view;
    public boolean semanticsCheckPending;

    public abstract void checkForSemanticsChanges();
}
