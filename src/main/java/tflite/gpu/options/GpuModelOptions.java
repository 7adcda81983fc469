/*
 * A protobuf lite message of GPU model settings: backend, inference preference and cache write
 * mode stored as enum numbers, plus flags and path strings, with presence bits in bitField0_. The
 * constructor sets the non-zero defaults, which the registered default instance carries too.
 * newBuilder yields a GpuModelOptionsBuilder through the runtime's builder request, and
 * enableAdvancedGpuApi changes an instance directly.
 */
package tflite.gpu.options;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class GpuModelOptions extends GeneratedMessageLite {
    public static final int ALLOW_PRECISION_LOSS_FIELD_NUMBER = 3;
    public static final int API_FIELD_NUMBER = 4;
    public static final int CACHED_KERNEL_PATH_FIELD_NUMBER = 2;
    public static final int CACHE_WRITING_BEHAVIOR_FIELD_NUMBER = 10;
    private static final GpuModelOptions DEFAULT_INSTANCE;
    public static final int MODEL_TOKEN_FIELD_NUMBER = 8;
    private static volatile Parser PARSER = null;
    public static final int SERIALIZED_MODEL_DIR_FIELD_NUMBER = 7;
    public static final int USAGE_FIELD_NUMBER = 5;
    public static final int USE_ADVANCED_GPU_API_FIELD_NUMBER = 1;
    /**
     * api_, usage_ and cacheWritingBehavior_ hold raw wire numbers rather than enum constants; the
     * runtime checks them with the verifiers paired with them in the schema list.
     */
    private int api_;
    private int bitField0_;
    private int cacheWritingBehavior_;
    private String cachedKernelPath_;
    private int usage_;
    private boolean useAdvancedGpuApi_;
    private boolean allowPrecisionLoss_;
    private String serializedModelDir_;
    private String modelToken_;

    static {
        GpuModelOptions gpuModelOptions = new GpuModelOptions();
        DEFAULT_INSTANCE = gpuModelOptions;
        registerDefaultInstance(GpuModelOptions.class, gpuModelOptions);
    }

    public GpuModelOptions() {
        // Defaults: precision loss allowed, cache mode 2 (WRITE_OR_ERROR) and usage 2
        // (SUSTAINED_SPEED); api_ stays 0, which is GpuBackend.ANY.
        this.allowPrecisionLoss_ = true;
        this.cachedKernelPath_ = "";
        this.serializedModelDir_ = "";
        this.cacheWritingBehavior_ = 2;
        this.modelToken_ = "";
        this.usage_ = 2;
    }

    public static void enableAdvancedGpuApi(GpuModelOptions options) {
        // Bit 0 of bitField0_ is set along with the value, so the flag counts as present, not just
        // true.
        options.bitField0_ |= 1;
        options.useAdvancedGpuApi_ = true;
    }

    public static GpuModelOptionsBuilder newBuilder() {
        // The cast holds because createBuilder goes through the builder case of dynamicMethod,
        // which returns a GpuModelOptionsBuilder.
        return (GpuModelOptionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Dispatches the generic message operations (init check, schema, new instance, builder, parser).
    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object other, Object unused) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Each enum field is followed by its verifier: api_ by the backend check, usage_
                // by the preference check, and cacheWritingBehavior_ by the cache-write check.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "useAdvancedGpuApi_", "cachedKernelPath_", "allowPrecisionLoss_", "api_", EnumVerifier.BACKEND_VERIFIER, "usage_", EnumVerifier.PREFERENCE_VERIFIER, "serializedModelDir_", "modelToken_", "cacheWritingBehavior_", EnumVerifier.CACHE_WRITE_VERIFIER});
            case 3:
                return new GpuModelOptions();
            case 4:
                return new GpuModelOptionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GpuModelOptions.class) {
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
