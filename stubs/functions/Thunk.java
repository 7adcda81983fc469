// Stand-in: kotlin.jvm.functions.Function0 under the name NanoTimeSource uses (raw, as the function reference it is mixed with is raw).
package functions;

@SuppressWarnings("rawtypes")
public interface Thunk extends kotlin.jvm.functions.Function0 {
}
