/*
 * Records a file descriptor together with a length and an offset as a protobuf-lite message. Only
 * fd has a setter, which raises presence bit 1. The default instance is built and registered in
 * the static block, and dynamicMethod serves schema, instance, builder and parser requests.
 */
package app.taskoptions;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class FileDescriptorMeta extends GeneratedMessageLite {
    public static final int FD_FIELD_NUMBER = 1;
    public static final int LENGTH_FIELD_NUMBER = 2;
    public static final int OFFSET_FIELD_NUMBER = 3;
    private static final FileDescriptorMeta DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    private int fd_;
    private long length_;
    private long offset_;

    public static void setFd(FileDescriptorMeta instance, int value) {
        // ORs bit 1 into the existing mask so that other presence bits survive; on a fresh
        // instance the mask goes from 0 to 1, even when value is 0.
        instance.bitField0_ = 1 | instance.bitField0_;
        instance.fd_ = value;
    }

    public static FileDescriptorMetaBuilder newBuilder() {
        return (FileDescriptorMetaBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object other, Object unused) {
        Parser parser;
        // Operations: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 shared parser.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Lists the mask, then fd, length and offset in field-number order 1 to 3.
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                            new Object[]{"bitField0_", "fd_", "length_", "offset_"});
            case 3:
                return new FileDescriptorMeta();
            case 4:
                return new FileDescriptorMetaBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the second read inside the lock keeps two threads from
                // both creating a parser.
                parser = PARSER;
                if (parser == null) {
                    synchronized (FileDescriptorMeta.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The static block runs after the field declarations, so DEFAULT_INSTANCE is assigned
        // before registration and before any call to newBuilder.
        FileDescriptorMeta fileDescriptorMeta = new FileDescriptorMeta();
        DEFAULT_INSTANCE = fileDescriptorMeta;
        registerDefaultInstance(FileDescriptorMeta.class, fileDescriptorMeta);
    }
}
