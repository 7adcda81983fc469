// Stand-in: the save lambdas of Compose ui-text SaversKt (R8-merged) under their obfuscated name; compile-only, nothing reaches y_2.
package app.text.style;

public final class v_2 {
    public static final v_2 f = new v_2(), g = new v_2(), h = new v_2(), i = new v_2(), j = new v_2(), k = new v_2(),
            l = new v_2(), m = new v_2(), n = new v_2(), o = new v_2(), p = new v_2(), q = new v_2(), r = new v_2(),
            s = new v_2(), t = new v_2(), u = new v_2(), v = new v_2(), w = new v_2(), x = new v_2(), y = new v_2(),
            z = new v_2(), A = new v_2();
}
