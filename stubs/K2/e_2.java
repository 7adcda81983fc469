// Stand-in: kotlin.jvm.functions.Function2 under its obfuscated name (e(a, b) = invoke); hands on to it.
package K2;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, functions.Function2 {
    Object e(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return e(first, second);
    }
}
