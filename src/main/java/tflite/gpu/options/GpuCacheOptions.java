package tflite.gpu.options;

import com.google.protobuf.E_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.y_2;
import com.google.protobuf.z_2;
import util.EnumOrdinals;

public final class GpuCacheOptions extends E_2 {
    public static final int ACCELERATOR_NAME_FIELD_NUMBER = 3;
    public static final int CACHE_DIR_FIELD_NUMBER = 1;
    private static final GpuCacheOptions DEFAULT_INSTANCE;
    public static final int MODEL_TOKEN_FIELD_NUMBER = 2;
    private static volatile i0_2 PARSER = null;
    private String acceleratorName_;
    private int bitField0_;
    private String cacheDir_;
    private String modelToken_;

    static {
        GpuCacheOptions gpuCacheOptions = new GpuCacheOptions();
        DEFAULT_INSTANCE = gpuCacheOptions;
        E_2.t(GpuCacheOptions.class, gpuCacheOptions);
    }

    public GpuCacheOptions() {
        this.cacheDir_ = "";
        this.modelToken_ = "";
        this.acceleratorName_ = "";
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

    // Dispatches the generic message operations (init check, schema, new instance, builder, parser).
    @Override
    public final Object j(int methodToInvoke, E_2 other) {
        switch (EnumOrdinals.ordinal(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new m0_2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "cacheDir_", "modelToken_", "acceleratorName_"});
            case 3:
                return new GpuCacheOptions();
            case 4:
                return new app.taskoptions.MergedMessageBuilder(1, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                i0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (GpuCacheOptions.class) {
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
}
