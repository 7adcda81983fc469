// Stand-in: Compose SemanticsProperties (the Text key), named by DispatchRunnable kind 3, which the app never creates (GUIDE decision 6).
package semantics;

public final class PropertyKeys {
    public static final PropertyKey TEXT = new PropertyKey("Text");

    private PropertyKeys() {
    }
}
