package tflite.gpu.options;

import com.google.protobuf.E_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.y_2;
import com.google.protobuf.z_2;
import util.EnumOrdinals;

public final class DefaultGpuOptions extends E_2 {
    private static final DefaultGpuOptions DEFAULT_INSTANCE;
    private static volatile i0_2 PARSER;

    static {
        DefaultGpuOptions defaultGpuOptions = new DefaultGpuOptions();
        DEFAULT_INSTANCE = defaultGpuOptions;
        E_2.t(DefaultGpuOptions.class, defaultGpuOptions);
    }

    public static DefaultGpuOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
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
                return new m0_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DefaultGpuOptions();
            case 4:
                return new app.taskoptions.MergedMessageBuilder(2, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                i0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (DefaultGpuOptions.class) {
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
