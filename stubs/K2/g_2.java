// Stand-in: kotlin.jvm.functions.Function4 under its obfuscated name (c(a, b, c, d) = invoke); hands on to it.
package K2;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object c(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return c(first, second, third, fourth);
    }
}
