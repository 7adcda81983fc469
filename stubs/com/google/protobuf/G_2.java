// Stand-in: protobuf-lite Internal.EnumLite under its obfuscated name (a = getNumber); compile-only, nothing reaches these messages.
package com.google.protobuf;

public interface G_2 {
    int a();
}
