/*
 * Holds a pointer value and a length as a protobuf-lite message that has no setters of its own.
 * Its dynamicMethod follows the same request switch as the other messages, except that a builder
 * request gets a MergedMessageBuilder.
 */
package app.taskoptions;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class FilePointerMeta extends GeneratedMessageLite {
    public static final int LENGTH_FIELD_NUMBER = 2;
    public static final int POINTER_FIELD_NUMBER = 1;
    private static final FilePointerMeta DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    private long length_;
    private long pointer_;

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
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"bitField0_", "pointer_", "length_"});
            case 3:
                return new FilePointerMeta();
            case 4:
                // Passes 16 and the default instance to MergedMessageBuilder, since this message
                // has no builder class of its own.
                return new MergedMessageBuilder(16, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER, so only one parser is ever built.
                parser = PARSER;
                if (parser == null) {
                    synchronized (FilePointerMeta.class) {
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
        // Created and registered in the static block, so the default instance is registered as
        // part of class initialization, before any other use of this class.
        FilePointerMeta filePointerMeta = new FilePointerMeta();
        DEFAULT_INSTANCE = filePointerMeta;
        registerDefaultInstance(FilePointerMeta.class, filePointerMeta);
    }
}
