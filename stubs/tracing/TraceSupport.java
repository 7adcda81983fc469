// Stand-in: the class-init marker of androidx.core TraceCompat read by DispatchRunnable kind 18, which the app never creates (GUIDE decision 6).
package tracing;

public final class TraceSupport {
    public static int state;

    private TraceSupport() {
    }
}
