package app.graph.config;

import com.google.protobuf.i0_2;
import com.google.protobuf.m0_2;

public final class NodeConfig extends
    com.google.protobuf.E_2 {
    public NodeConfig() {
        this.inputStreamHandler_ = "DefaultInputStreamHandler";
    }

    public static final int INPUT_STREAM_HANDLER_FIELD_NUMBER = 1;
    private String inputStreamHandler_;
    public static final int OPTIONS_FIELD_NUMBER = 3;
    private NodeOptions options_;
    private static final NodeConfig DEFAULT_INSTANCE;
    private static volatile i0_2 PARSER;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;

    static {
        NodeConfig defaultInstance = new NodeConfig();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.E_2.t(NodeConfig.class, defaultInstance);
    }

    @Override
    public final com.google.protobuf.E_2 a() {
        return l();
    }

    @Override
    public final com.google.protobuf.y_2 e() {
        return r();
    }

    @Override
    public final com.google.protobuf.y_2 f() {
        return v();
    }

    // Generated message operations, selected by the method index.
    @Override
    public final Object j(final int method, final com.google.protobuf.E_2 arg) {
        switch (util.EnumOrdinals.ordinal(method)) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                return new m0_2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "inputStreamHandler_", "options_"});
            case 3:
                return new NodeConfig();
            case 4:
                return new app.taskoptions.MergedMessageBuilder(12,
                        DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                i0_2 parser = NodeConfig.PARSER;
                if (parser == null) {
                    synchronized (NodeConfig.class) {
                        parser = NodeConfig.PARSER;
                        if (parser == null) {
                            parser = (NodeConfig.PARSER = new com.google.protobuf.z_2());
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
