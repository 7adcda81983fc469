// Stand-in: kotlin.jvm.functions.Function3 under its obfuscated name (d(a, b, c) = invoke); hands on to it.
package K2;

public interface f extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object d(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return d(first, second, third);
    }
}
