// Stand-in: protobuf-lite Parser under its obfuscated name; compile-only, nothing reaches these messages.
package com.google.protobuf;

public interface i0_2 {
}
