package app.taskoptions;

import com.google.protobuf.E_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.y_2;
import com.google.protobuf.z_2;

import tflite.gpu.options.DefaultGpuOptions;
import tflite.gpu.options.GpuCacheOptions;
import tflite.gpu.options.GpuModelOptions;
import tflite.gpu.options.InterpreterOptions;
import util.EnumOrdinals;

public final class Acceleration extends E_2 {
    public static final int GPU_FIELD_NUMBER = 2;
    public static final int NNAPI_FIELD_NUMBER = 5;
    private static volatile i0_2 PARSER;
    public static final int TFLITE_FIELD_NUMBER = 4;
    public static final int XNNPACK_FIELD_NUMBER = 1;
    private static final Acceleration DEFAULT_INSTANCE;
    private Object delegate_;
    private int delegateCase_ = 0;

    public static void setGpu(Acceleration acceleration, GpuModelOptions value) {
        acceleration.getClass();
        acceleration.delegate_ = value;
        acceleration.delegateCase_ = 2;
    }

    public static void setTflite(Acceleration acceleration, DefaultGpuOptions value) {
        acceleration.getClass();
        value.getClass();
        acceleration.delegate_ = value;
        acceleration.delegateCase_ = 4;
    }

    public static AccelerationBuilder newBuilder() {
        return (AccelerationBuilder) DEFAULT_INSTANCE.i();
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
                            new Object[]{
                                "delegate_",
                                "delegateCase_",
                                InterpreterOptions.class,
                                GpuModelOptions.class,
                                DefaultGpuOptions.class,
                                GpuCacheOptions.class
                            });
            case 3:
                return new Acceleration();
            case 4:
                return new AccelerationBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (Acceleration.class) {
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

    static {
        Acceleration acceleration = new Acceleration();
        DEFAULT_INSTANCE = acceleration;
        E_2.t(Acceleration.class, acceleration);
    }
}
