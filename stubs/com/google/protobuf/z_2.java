// Stand-in: protobuf-lite GeneratedMessageLite.DefaultInstanceBasedParser under its obfuscated name; compile-only, nothing reaches these messages.
package com.google.protobuf;

public final class z_2 implements i0_2 {
}
