// Stand-in: a library callback type (unidentified) that R8 merged into DispatchRunnable as its no-op kind 4; nothing in the app creates it (GUIDE decision 6).
package callbacks;

public interface PendingCallback {
}
