// Stand-in: kotlin.jvm.functions.Function7 under its obfuscated name.
package K2;

public interface i_2 extends kotlin.jvm.functions.Function7<Object, Object, Object, Object, Object, Object, Object, Object> {
}
