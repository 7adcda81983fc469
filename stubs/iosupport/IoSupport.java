// Stand-in: emoji2 MetadataListReader.read (named by DispatchRunnable kind 18, never created by the app), under the name the decompiled code uses.
package iosupport;

import java.nio.MappedByteBuffer;

public final class IoSupport {
    private IoSupport() {
    }

    public static Object readMetadata(MappedByteBuffer buffer) {
        throw new UnsupportedOperationException("Emoji metadata is not read here.");
    }
}
