// Stand-in: protobuf-lite AbstractMessageLite under its obfuscated name; compile-only, nothing reaches these messages.
package com.google.protobuf;

public abstract class a_2 {
}
