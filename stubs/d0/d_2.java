// Stand-in: Compose geometry Rect under its obfuscated name; compile-only: only the R8-merged library kind of app.dalralor.background.ServiceAction names it, and nothing in the app creates that kind (GUIDE decision 6).
package d0;

public final class d_2 {
}
