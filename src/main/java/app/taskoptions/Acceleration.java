/*
 * Holds one hardware-acceleration choice as a protobuf-lite message whose alternatives share one
 * slot: delegate_ stores the chosen options object and delegateCase_ stores the field number it
 * came from. Static setters fill that slot on an instance they are given. newBuilder starts from
 * the shared default instance, and dynamicMethod answers the runtime's requests for schema,
 * instances, builders and the parser.
 */
package app.taskoptions;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import tflite.gpu.options.DefaultGpuOptions;
import tflite.gpu.options.GpuCacheOptions;
import tflite.gpu.options.GpuModelOptions;
import tflite.gpu.options.InterpreterOptions;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class Acceleration extends GeneratedMessageLite {
    public static final int GPU_FIELD_NUMBER = 2;
    public static final int NNAPI_FIELD_NUMBER = 5;
    private static volatile Parser PARSER;
    public static final int TFLITE_FIELD_NUMBER = 4;
    public static final int XNNPACK_FIELD_NUMBER = 1;
    private static final Acceleration DEFAULT_INSTANCE;
    private Object delegate_;
    /**
     * 0 means no alternative is set; each setter overwrites both fields together, so calling
     * setGpu and then setTflite leaves delegate_ holding the DefaultGpuOptions and the case at 4.
     */
    private int delegateCase_ = 0;

    public static void setGpu(Acceleration acceleration, GpuModelOptions value) {
        // Dereferences the target so a null message fails with NullPointerException before
        // anything is written.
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
        // createBuilder asks dynamicMethod for a builder, and case 4 there returns an
        // AccelerationBuilder, which keeps this cast valid.
        return (AccelerationBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object other, Object unused) {
        Parser parser;
        // Operations: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 shared parser.
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Cases 0 and 1 are the memoized-initialization get and set; returning 1 reports
                // the message as initialized, so there is nothing to store on set.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Describes the oneof by its value and case fields, followed by one class per
                // alternative; GpuModelOptions and DefaultGpuOptions are the types that setGpu and
                // setTflite store.
                return newMessageInfo(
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
                // Double-checked locking: once a parser exists, the volatile read skips the lock,
                // and the second read under the lock stops two threads from each creating one.
                if (parser == null) {
                    synchronized (Acceleration.class) {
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
        Acceleration acceleration = new Acceleration();
        DEFAULT_INSTANCE = acceleration;
        registerDefaultInstance(Acceleration.class, acceleration);
    }
}
