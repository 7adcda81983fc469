/*
 * A protobuf lite message holding three string settings, the cache directory, model token and
 * accelerator name, with presence bits in bitField0_. Class loading builds and registers one
 * default instance. dynamicMethod serves the runtime its schema, new instances, a
 * MergedMessageBuilder, and a parser created once and shared.
 */
package tflite.gpu.options;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class GpuCacheOptions extends GeneratedMessageLite {
    /**
     * These are the wire field numbers; the schema list below names the fields in this ascending
     * order: cache directory 1, model token 2, accelerator name 3.
     */
    public static final int ACCELERATOR_NAME_FIELD_NUMBER = 3;
    public static final int CACHE_DIR_FIELD_NUMBER = 1;
    private static final GpuCacheOptions DEFAULT_INSTANCE;
    public static final int MODEL_TOKEN_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    private String acceleratorName_;
    private int bitField0_;
    private String cacheDir_;
    private String modelToken_;

    static {
        GpuCacheOptions gpuCacheOptions = new GpuCacheOptions();
        DEFAULT_INSTANCE = gpuCacheOptions;
        registerDefaultInstance(GpuCacheOptions.class, gpuCacheOptions);
    }

    public GpuCacheOptions() {
        // Each string field gets a non-null value up front, and the default instance, built
        // through this constructor, carries the same values.
        this.cacheDir_ = "";
        this.modelToken_ = "";
        this.acceleratorName_ = "";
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
                // The has-bits word leads, followed by the fields in field-number order.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "cacheDir_", "modelToken_", "acceleratorName_"});
            case 3:
                return new GpuCacheOptions();
            case 4:
                return new app.taskoptions.MergedMessageBuilder(1, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GpuCacheOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Only the first thread through the lock creates the parser; later
                            // calls reuse it.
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
