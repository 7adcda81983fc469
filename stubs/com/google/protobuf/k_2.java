// Stand-in: protobuf-lite ByteString.LiteralByteString under its obfuscated name; compile-only, nothing reaches these messages.
package com.google.protobuf;

public final class k_2 extends l_2 {
}
