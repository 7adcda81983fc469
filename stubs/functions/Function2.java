// Stand-in: kotlin.jvm.functions.Function2 under the name ConnectScreenKt uses; the obfuscated K2.e_2 extends it.
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
