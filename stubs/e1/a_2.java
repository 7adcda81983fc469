// Stand-in: an androidx.core font callback Runnable (failure) under its obfuscated name; compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package e1;

public final class a_2 implements Runnable {
    public final Object callback;
    public final int resultCode;

    public a_2(Object callback, int resultCode) {
        this.callback = callback;
        this.resultCode = resultCode;
    }

    @Override
    public void run() {
    }
}
