// Stand-in: protobuf-lite RawMessageInfo under its obfuscated name; compile-only, nothing reaches these messages.
package com.google.protobuf;

public final class m0_2 {
    public m0_2(E_2 defaultInstance, String info, Object[] objects) {
    }
}
