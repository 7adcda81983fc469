// Stand-in: protobuf-lite generated Builder (R8-merged, kind selects the message) under its obfuscated name; compile-only, nothing reaches these messages.
package com.google.protobuf;

public final class d_2 {
    public d_2(int kind, E_2 defaultInstance) {
    }
}
