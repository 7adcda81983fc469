// Stand-in: the restore lambdas of Compose ui-text SaversKt (R8-merged) under their obfuscated name; compile-only, nothing reaches y_2.
package app.text.style;

public final class w_2 {
    public static final w_2 f = new w_2(), g = new w_2(), h = new w_2(), i = new w_2(), j = new w_2(), k = new w_2(),
            l = new w_2(), m = new w_2(), n = new w_2(), o = new w_2(), p = new w_2(), q = new w_2(), r = new w_2(),
            s = new w_2(), t = new w_2(), u = new w_2(), v = new w_2(), w = new w_2(), x = new w_2(), y = new w_2(),
            z = new w_2(), A = new w_2();
}
