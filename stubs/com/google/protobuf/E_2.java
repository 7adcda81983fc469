// Stand-in: protobuf-lite GeneratedMessageLite under its obfuscated name; compile-only, nothing reaches these messages.
package com.google.protobuf;

public abstract class E_2 extends a_2 {
    // registerDefaultInstance(Class, instance)
    public static void t(Class<?> type, E_2 defaultInstance) {
    }

    public abstract E_2 a();

    public abstract y_2 e();

    public abstract y_2 f();

    // dynamicMethod(MethodToInvoke unboxed to int, argument)
    public abstract Object j(int method, E_2 argument);

    // createBuilder()
    public final y_2 i() {
        throw new UnsupportedOperationException();
    }

    // getDefaultInstanceForType()
    public final E_2 l() {
        throw new UnsupportedOperationException();
    }

    // newBuilderForType()
    public final y_2 r() {
        throw new UnsupportedOperationException();
    }

    // toBuilder()
    public final y_2 v() {
        throw new UnsupportedOperationException();
    }
}
