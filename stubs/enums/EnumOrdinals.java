// Stand-in: R8 enum-unboxing helper for protobuf-lite MethodToInvoke (unboxed value = ordinal + 1); compile-only, nothing reaches these messages.
package enums;

public final class EnumOrdinals {
    public static int ordinal(int value) {
        return value - 1;
    }
}
