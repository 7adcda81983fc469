// Stand-in: R8 enum-unboxing helper for protobuf-lite MethodToInvoke (unboxed value = ordinal + 1); compile-only, nothing reaches these messages.
package v;

public final class f {
    public static int c(int value) {
        return value - 1;
    }
}
