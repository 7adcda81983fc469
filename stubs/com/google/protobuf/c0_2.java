// Stand-in: protobuf-lite MessageLiteOrBuilder under its obfuscated name; compile-only, nothing reaches these messages.
package com.google.protobuf;

public interface c0_2 {
    E_2 c();
}
