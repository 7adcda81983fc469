// Stand-in: kotlin.jvm.functions.Function1 under its obfuscated name.
package K2;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object>, functions.Function1 {
}
