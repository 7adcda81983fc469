package app.taskoptions;

import com.google.protobuf.E_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.y_2;
import com.google.protobuf.z_2;

import util.EnumOrdinals;

public final class FilePointerMeta extends E_2 {
    public static final int LENGTH_FIELD_NUMBER = 2;
    public static final int POINTER_FIELD_NUMBER = 1;
    private static final FilePointerMeta DEFAULT_INSTANCE;
    private static volatile i0_2 PARSER;
    private int bitField0_;
    private long length_;
    private long pointer_;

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
                        new Object[]{"bitField0_", "pointer_", "length_"});
            case 3:
                return new FilePointerMeta();
            case 4:
                return new MergedMessageBuilder(16, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (FilePointerMeta.class) {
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
        FilePointerMeta filePointerMeta = new FilePointerMeta();
        DEFAULT_INSTANCE = filePointerMeta;
        E_2.t(FilePointerMeta.class, filePointerMeta);
    }
}
