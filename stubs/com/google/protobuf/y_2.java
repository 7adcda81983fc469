// Stand-in: protobuf-lite GeneratedMessageLite.Builder under its obfuscated name; compile-only, nothing reaches these messages.
package com.google.protobuf;

public abstract class y_2 {
    private final E_2 defaultInstance;

    public y_2(E_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    public abstract E_2 c();

    public abstract a_2 e();

    // getDefaultInstanceForType()
    public final E_2 d() {
        return this.defaultInstance;
    }

    // clone()
    public final Object g_3() {
        throw new UnsupportedOperationException();
    }

    // buildPartial()
    public E_2 f_3() {
        throw new UnsupportedOperationException();
    }
}
