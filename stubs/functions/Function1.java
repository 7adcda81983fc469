// Stand-in: kotlin.jvm.functions.Function1 under the name ConnectScreenKt uses; the obfuscated K2.c_2 extends it.
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
