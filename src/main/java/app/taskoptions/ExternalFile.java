/*
 * Describes where model bytes come from as a protobuf-lite message: inline content, a file name,
 * file-descriptor metadata or pointer metadata. Setters write a field on an instance they are
 * given and raise its presence bit. The default instance is created when its field is initialized
 * and registered by the static block, and dynamicMethod serves schema, instance, builder and
 * parser requests.
 */
package app.taskoptions;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ExternalFile
        extends GeneratedMessageLite {

    public static final int FILE_CONTENT_FIELD_NUMBER = 1;
    public static final int FILE_DESCRIPTOR_META_FIELD_NUMBER = 3;
    public static final int FILE_NAME_FIELD_NUMBER = 2;
    public static final int FILE_POINTER_META_FIELD_NUMBER = 4;
    private static volatile Parser PARSER;
    /**
     * Built here, ahead of the static block below, because Java runs static initializers in text
     * order and registration needs this object to exist.
     */
    private static final ExternalFile DEFAULT_INSTANCE = new ExternalFile();
    /**
     * Presence bits are 1 for content, 2 for name and 4 for descriptor metadata; setting both name
     * and content gives 3.
     */
    private int bitField0_;
    private FileDescriptorMeta fileDescriptorMeta_;
    private FilePointerMeta filePointerMeta_;
    /**
     * Non-null starting values, so a fresh message yields empty content and an empty name rather
     * than null.
     */
    private ByteString fileContent_ = ByteString.EMPTY;
    private String fileName_ = "";

    static {
        registerDefaultInstance(ExternalFile.class, DEFAULT_INSTANCE);
    }

    public static void setFileContent(ExternalFile externalFile, ByteString
            value) {
        externalFile.getClass();
        externalFile.bitField0_ |= 1;
        externalFile.fileContent_ = value;
    }
    public static void setFileName(ExternalFile externalFile, String value) {
        externalFile.getClass();
        // The name is null-checked as well as the target, so a null name throws
        // NullPointerException before bit 2 is set.
        value.getClass();
        externalFile.bitField0_ |= 2;
        externalFile.fileName_ = value;
    }

    public static void setFileDescriptorMeta(ExternalFile externalFile, FileDescriptorMeta value) {
        externalFile.getClass();
        externalFile.fileDescriptorMeta_ = value;
        externalFile.bitField0_ |= 4;
    }

    public static ExternalFileBuilder newBuilder() {
        return (ExternalFileBuilder) DEFAULT_INSTANCE.createBuilder();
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
                // Lists the members in field-number order 1 to 4: content, name, descriptor
                // metadata, then pointer metadata.
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "bitField0_",
                                "fileContent_",
                                "fileName_",
                                "fileDescriptorMeta_",
                                "filePointerMeta_"
                        });
            case 3:
                return new ExternalFile();
            case 4:
                return new ExternalFileBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: at most one parser is created,
                // and later calls return it without taking the lock.
                parser = PARSER;
                if (parser == null) {
                    synchronized (ExternalFile.class) {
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
}
