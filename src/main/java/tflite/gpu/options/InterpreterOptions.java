/*
 * A protobuf lite message of interpreter settings: a thread count and two boolean switches, with
 * presence bits in bitField0_. A default instance is created and registered when the class loads.
 * dynamicMethod answers the runtime's generic requests with that instance, fresh instances, a
 * MergedMessageBuilder, or a parser built once under the class lock.
 */
package tflite.gpu.options;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class InterpreterOptions extends GeneratedMessageLite {
    /**
     * Field numbers are sparse (1, 7 and 8), and the schema list below orders the fields by them.
     */
    public static final int ENABLE_ZERO_COPY_TENSOR_IO_FIELD_NUMBER = 7;
    private static final InterpreterOptions DEFAULT_INSTANCE;
    public static final int NUM_THREADS_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int SLOW_CONSISTENT_ARITHMETIC_FIELD_NUMBER = 8;
    private int bitField0_;
    private boolean enableZeroCopyTensorIo_;
    private int numThreads_;
    private boolean slowConsistentArithmetic_;

    static {
        InterpreterOptions interpreterOptions = new InterpreterOptions();
        DEFAULT_INSTANCE = interpreterOptions;
        registerDefaultInstance(InterpreterOptions.class, interpreterOptions);
    }

    public InterpreterOptions() {
        // numThreads_ starts at -1 instead of Java's 0; the booleans keep false.
        this.numThreads_ = -1;
    }

    // Dispatches the generic message operations (init check, schema, new instance, builder, parser).
    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object other, Object unused) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Nothing here is required, so the runtime is told the message is always
                // initialized.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "numThreads_", "enableZeroCopyTensorIo_", "slowConsistentArithmetic_"});
            case 3:
                return new InterpreterOptions();
            case 4:
                return new app.taskoptions.MergedMessageBuilder(3, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // The volatile field lets readers skip the lock once the parser has been created.
                if (parser == null) {
                    synchronized (InterpreterOptions.class) {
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
