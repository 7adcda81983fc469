// Stand-in: kotlin AutoCloseableKt.closeFinally (hands on to it) and emoji2 MetadataListReader.read (named by DispatchRunnable kind 18, never created by the app), under the name the decompiled code uses.
package iosupport;

import java.nio.MappedByteBuffer;

import kotlin.jdk7.AutoCloseableKt;

public final class IoSupport {
    private IoSupport() {
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        AutoCloseableKt.closeFinally(closeable, cause);
    }

    public static Object readMetadata(MappedByteBuffer buffer) {
        throw new UnsupportedOperationException("Emoji metadata is not read here.");
    }
}
