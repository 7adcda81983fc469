package app.taskoptions;

import com.google.protobuf.E_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.y_2;
import com.google.protobuf.z_2;

import util.EnumOrdinals;

public final class FileDescriptorMeta extends E_2 {
    public static final int FD_FIELD_NUMBER = 1;
    public static final int LENGTH_FIELD_NUMBER = 2;
    public static final int OFFSET_FIELD_NUMBER = 3;
    private static final FileDescriptorMeta DEFAULT_INSTANCE;
    private static volatile i0_2 PARSER;
    private int bitField0_;
    private int fd_;
    private long length_;
    private long offset_;

    public static void setFd(FileDescriptorMeta instance, int value) {
        instance.bitField0_ = 1 | instance.bitField0_;
        instance.fd_ = value;
    }

    public static FileDescriptorMetaBuilder newBuilder() {
        return (FileDescriptorMetaBuilder) DEFAULT_INSTANCE.i();
    }

    @Override
    public final Object j(int methodToInvoke, E_2 other) {
        i0_2 parser;
        // Operations: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 shared parser.
        switch (EnumOrdinals.ordinal(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new m0_2(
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
                parser = PARSER;
                if (parser == null) {
                    synchronized (FileDescriptorMeta.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new z_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final E_2 a() {
        return l();
    }

    @Override
    public final y_2 e() {
        return r();
    }

    @Override
    public final y_2 f() {
        return v();
    }

    static {
        FileDescriptorMeta fileDescriptorMeta = new FileDescriptorMeta();
        DEFAULT_INSTANCE = fileDescriptorMeta;
        E_2.t(FileDescriptorMeta.class, fileDescriptorMeta);
    }
}
