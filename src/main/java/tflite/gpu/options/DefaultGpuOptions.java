/*
 * A protobuf lite message with no fields. A single shared default instance is built and registered
 * once when the class loads, and dynamicMethod answers the runtime's generic requests from it:
 * that instance, fresh empty copies, a MergedMessageBuilder, and one lazily created parser.
 */
package tflite.gpu.options;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class DefaultGpuOptions extends GeneratedMessageLite {
    private static final DefaultGpuOptions DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        DefaultGpuOptions defaultGpuOptions = new DefaultGpuOptions();
        DEFAULT_INSTANCE = defaultGpuOptions;
        // Registering lets the protobuf runtime find this default instance by class.
        registerDefaultInstance(DefaultGpuOptions.class, defaultGpuOptions);
    }

    public static DefaultGpuOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches the generic message operations (init check, schema, new instance, builder, parser).
    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object other, Object unused) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                // There are no required fields, so the memoized initialized flag is always 1.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // A null field array describes a message with no fields.
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DefaultGpuOptions();
            case 4:
                return new app.taskoptions.MergedMessageBuilder(2, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once the parser is set,
                // and the re-read inside the lock keeps two threads from each creating one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DefaultGpuOptions.class) {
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
