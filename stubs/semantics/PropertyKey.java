// Stand-in: Compose SemanticsPropertyKey, named by DispatchRunnable kind 3, which the app never creates (GUIDE decision 6).
package semantics;

public final class PropertyKey {
    public final String name;

    public PropertyKey(String name) {
        this.name = name;
    }
}
