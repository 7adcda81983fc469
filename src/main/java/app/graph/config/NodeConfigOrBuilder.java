package app.graph.config;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Lite message builder typed as MessageLiteOrBuilder. The default-instance, clone and buildPartial
 * overrides add nothing but finality and delegate to the superclass, so results depend entirely on
 * the message handed to the constructor.
 */
public final class NodeConfigOrBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    @Override
    public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
        return super.getDefaultInstanceForType();
    }

    @Override
    public final com.google.protobuf.GeneratedMessageLite.Builder clone() {
        return super.clone();
    }

    @Override
    public final com.google.protobuf.GeneratedMessageLite buildPartial() {
        return super.buildPartial();
    }

    public NodeConfigOrBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
