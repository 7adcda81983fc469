// Stand-in: androidx.lifecycle Lifecycle.Event under its obfuscated name, only the events named by DispatchRunnable kind 14, which the app never creates (GUIDE decision 6).
package androidx.lifecycle;

public enum n_2 {
    ON_PAUSE,
    ON_STOP
}
