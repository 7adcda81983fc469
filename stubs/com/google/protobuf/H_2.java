// Stand-in: protobuf-lite Internal.EnumVerifier under its obfuscated name (a = isInRange); compile-only, nothing reaches these messages.
package com.google.protobuf;

public interface H_2 {
    boolean a(int number);
}
