// Stand-in: androidx.lifecycle ProcessLifecycleOwner (lifecycle-process, not served) under its obfuscated name, with its fields (counters, sent flags, registry), named by DispatchRunnable kind 14, which the app never creates (GUIDE decision 6).
package androidx.lifecycle;

public final class M_2 {
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent;
    public boolean stopSent;
    public LifecycleRegistry registry;
}
