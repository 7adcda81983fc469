/*
 * Bundles a model asset, a stream-mode flag, an Acceleration choice and a GPU-origin value into
 * one protobuf-lite message. Static setters write a field on an instance they are given and mark
 * its presence bit in bitField0_. newBuilder starts from the shared default instance, and
 * dynamicMethod serves the runtime's schema, instance, builder and parser requests.
 */
package app.taskoptions;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import gpu.GpuOriginVerifier;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class BaseOptions extends GeneratedMessageLite {
    public static final int ACCELERATION_FIELD_NUMBER = 3;
    private static final BaseOptions DEFAULT_INSTANCE;
    public static final int GPU_ORIGIN_FIELD_NUMBER = 4;
    public static final int MODEL_ASSET_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int USE_STREAM_MODE_FIELD_NUMBER = 2;
    /**
     * Presence bits are 1 for the model asset, 2 for stream mode and 4 for acceleration; setting
     * the asset and the acceleration, for example, leaves 5.
     */
    private int bitField0_;
    private Acceleration acceleration_;
    private ExternalFile modelAsset_;
    private boolean useStreamMode_;
    /**
     * Starts at 2 rather than 0, so both a fresh instance and the default instance carry that
     * value until it is changed.
     */
    private int gpuOrigin_ = 2;

    public static void setModelAsset(BaseOptions baseOptions, ExternalFile value) {
        baseOptions.getClass();
        baseOptions.modelAsset_ = value;
        baseOptions.bitField0_ |= 1;
    }

    public static void setUseStreamMode(BaseOptions baseOptions, boolean value) {
        // Bit 2 is set even when value is false, so an explicit false is recorded as present.
        baseOptions.bitField0_ |= 2;
        baseOptions.useStreamMode_ = value;
    }

    public static void setAcceleration(BaseOptions baseOptions, Acceleration value) {
        baseOptions.getClass();
        baseOptions.acceleration_ = value;
        baseOptions.bitField0_ |= 4;
    }

    public static BaseOptionsBuilder newBuilder() {
        return (BaseOptionsBuilder) DEFAULT_INSTANCE.createBuilder();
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
                // Lists the fields in field-number order 1 to 4, with GpuOriginVerifier.INSTANCE
                // following gpuOrigin_ to supply the check the runtime applies to that field's
                // values.
                return newMessageInfo(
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
        // The default instance must exist before registration, because newBuilder, the parser and
        // case 5 all hand out this same object.
        BaseOptions baseOptions = new BaseOptions();
        DEFAULT_INSTANCE = baseOptions;
        registerDefaultInstance(BaseOptions.class, baseOptions);
    }
}
