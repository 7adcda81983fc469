// Stand-in: protobuf-lite GeneratedMessageLite.ExtendableBuilder under its obfuscated name; compile-only, nothing reaches these messages.
package com.google.protobuf;

public abstract class A_2 extends y_2 {
    public A_2(E_2 defaultInstance) {
        super(defaultInstance);
    }

    public final E_2 l_4() {
        throw new UnsupportedOperationException();
    }
}
