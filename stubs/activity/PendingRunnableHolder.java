// Stand-in: a library holder of one pending Runnable (unidentified), named by DispatchRunnable kind 15, which the app never creates (GUIDE decision 6).
package activity;

public final class PendingRunnableHolder {
    public Runnable pending;
}
