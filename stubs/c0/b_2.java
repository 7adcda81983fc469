// Stand-in: Compose FocusDirection under its obfuscated name; compile-only: only the R8-merged library kind of app.dalralor.background.ServiceAction names it, and nothing in the app creates that kind (GUIDE decision 6).
package c0;

public final class b_2 {
}
