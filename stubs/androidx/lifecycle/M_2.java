// Stand-in: androidx.lifecycle ProcessLifecycleOwner under its obfuscated name (e started count, f resumed count, g pause sent, h stop sent, j registry), named by DispatchRunnable kind 14, which the app never creates (GUIDE decision 6).
package androidx.lifecycle;

public final class M_2 {
    public int e;
    public int f;
    public boolean g;
    public boolean h;
    public x_2 j;
}
