package tflite.gpu.options;

import com.google.protobuf.E_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.y_2;
import com.google.protobuf.z_2;
import util.EnumOrdinals;

public final class InterpreterOptions extends E_2 {
    public static final int ENABLE_ZERO_COPY_TENSOR_IO_FIELD_NUMBER = 7;
    private static final InterpreterOptions DEFAULT_INSTANCE;
    public static final int NUM_THREADS_FIELD_NUMBER = 1;
    private static volatile i0_2 PARSER = null;
    public static final int SLOW_CONSISTENT_ARITHMETIC_FIELD_NUMBER = 8;
    private int bitField0_;
    private boolean enableZeroCopyTensorIo_;
    private int numThreads_;
    private boolean slowConsistentArithmetic_;

    static {
        InterpreterOptions interpreterOptions = new InterpreterOptions();
        DEFAULT_INSTANCE = interpreterOptions;
        E_2.t(InterpreterOptions.class, interpreterOptions);
    }

    public InterpreterOptions() {
        this.numThreads_ = -1;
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
                return new m0_2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "numThreads_", "enableZeroCopyTensorIo_", "slowConsistentArithmetic_"});
            case 3:
                return new InterpreterOptions();
            case 4:
                return new app.taskoptions.MergedMessageBuilder(3, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                i0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (InterpreterOptions.class) {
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
