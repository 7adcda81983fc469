// Stand-in: androidx.lifecycle LifecycleRegistry under its obfuscated name (d = handleLifecycleEvent), named by DispatchRunnable kind 14, which the app never creates (GUIDE decision 6).
package androidx.lifecycle;

public abstract class x_2 {
    public abstract void d(n_2 event);
}
