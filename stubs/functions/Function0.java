// Stand-in: kotlin.jvm.functions.Function0 under the name ConnectScreenKt uses; the obfuscated K2.a_2 extends it.
package functions;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
