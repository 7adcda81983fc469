/*
 * Protobuf-lite message holding an input stream handler name and an options message, with every
 * generic message operation routed through dynamicMethod by the ordinal of the requested
 * operation. A static initializer builds one shared default instance and registers it by class.
 * The builder, the default lookup and the parser all start from that instance. The parser itself
 * is created lazily, once, under the class lock.
 */
package app.graph.config;

import com.google.protobuf.Parser;

public final class NodeConfig extends
    com.google.protobuf.GeneratedMessageLite {
    public NodeConfig() {
        // Both the shared default instance and each instance made by case 3 run this constructor,
        // so they all start with this handler name already set.
        this.inputStreamHandler_ = "DefaultInputStreamHandler";
    }

    public static final int INPUT_STREAM_HANDLER_FIELD_NUMBER = 1;
    private String inputStreamHandler_;
    public static final int OPTIONS_FIELD_NUMBER = 3;
    private NodeOptions options_;
    private static final NodeConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    /**
     * Case 0 of dynamicMethod returns this value untouched until case 1 overwrites it with 0 for a
     * null argument or 1 for any other.
     */
    private byte memoizedIsInitialized = 2;

    static {
        NodeConfig defaultInstance = new NodeConfig();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration makes class-based lookups return the same object that cases 2, 4, 5 and 6
        // rely on.
        registerDefaultInstance(NodeConfig.class, defaultInstance);
    }

    // Generated message operations, selected by the method index.
    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg, final Object unused) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                // These strings must name fields that exist in this class, so renaming a field
                // means updating this list too.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "inputStreamHandler_", "options_"});
            case 3:
                return new NodeConfig();
            case 4:
                return new app.taskoptions.MergedMessageBuilder(12,
                        DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile, so the unlocked read sees a fully built parser; the second
                // read inside the lock keeps two racing threads from each creating one.
                Parser parser = NodeConfig.PARSER;
                if (parser == null) {
                    synchronized (NodeConfig.class) {
                        parser = NodeConfig.PARSER;
                        if (parser == null) {
                            parser = (NodeConfig.PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE));
                        }
                    }
                    return parser;
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
