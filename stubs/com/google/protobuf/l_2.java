// Stand-in: protobuf-lite ByteString under its obfuscated name (f = EMPTY); compile-only, nothing reaches these messages.
package com.google.protobuf;

public abstract class l_2 {
    public static final l_2 f = new k_2();
}
