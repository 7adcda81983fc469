// Stand-in: kotlin.jvm.functions.Function1 under the name the decompiled code uses.
package callbacks;

public interface Callback extends kotlin.jvm.functions.Function1<Object, Object> {
}
