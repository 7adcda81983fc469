// Stand-in: kotlin.jvm.functions.Function0 under its obfuscated name (a() = invoke); hands on to it.
package K2;

public interface a_2 extends kotlin.jvm.functions.Function0<Object>, functions.Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
