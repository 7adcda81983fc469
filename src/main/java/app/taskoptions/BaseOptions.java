package app.taskoptions;

import com.google.protobuf.E_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.y_2;
import com.google.protobuf.z_2;

import gpu.GpuOriginVerifier;
import util.EnumOrdinals;

public final class BaseOptions extends E_2 {
    public static final int ACCELERATION_FIELD_NUMBER = 3;
    private static final BaseOptions DEFAULT_INSTANCE;
    public static final int GPU_ORIGIN_FIELD_NUMBER = 4;
    public static final int MODEL_ASSET_FIELD_NUMBER = 1;
    private static volatile i0_2 PARSER = null;
    public static final int USE_STREAM_MODE_FIELD_NUMBER = 2;
    private int bitField0_;
    private Acceleration acceleration_;
    private ExternalFile modelAsset_;
    private boolean useStreamMode_;
    private int gpuOrigin_ = 2;

    public static void setModelAsset(BaseOptions baseOptions, ExternalFile value) {
        baseOptions.getClass();
        baseOptions.modelAsset_ = value;
        baseOptions.bitField0_ |= 1;
    }

    public static void setUseStreamMode(BaseOptions baseOptions, boolean value) {
        baseOptions.bitField0_ |= 2;
        baseOptions.useStreamMode_ = value;
    }

    public static void setAcceleration(BaseOptions baseOptions, Acceleration value) {
        baseOptions.getClass();
        baseOptions.acceleration_ = value;
        baseOptions.bitField0_ |= 4;
    }

    public static BaseOptionsBuilder newBuilder() {
        return (BaseOptionsBuilder) DEFAULT_INSTANCE.i();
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
                            new Object[]{"bitField0_", "modelAsset_", "useStreamMode_", "acceleration_", "gpuOrigin_", GpuOriginVerifier.INSTANCE});
            case 3:
                return new BaseOptions();
            case 4:
                return new BaseOptionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (BaseOptions.class) {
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
        BaseOptions baseOptions = new BaseOptions();
        DEFAULT_INSTANCE = baseOptions;
        E_2.t(BaseOptions.class, baseOptions);
    }
}
