// Stand-in: a Compose foundation state holder under its obfuscated name (b, i, k: its update steps); compile-only: only the R8-merged library kinds of app.dalralor.background.ReferenceAdapter name it, and nothing in the app creates those kinds (GUIDE decision 6).
package G;

public class f0_2 {
    public void b() {
    }

    public void i() {
    }

    public void k() {
    }
}
