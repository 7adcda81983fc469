/*
 * Builder for extendable lite messages. Both overrides only mark the inherited default-instance
 * and clone methods final and delegate straight to the superclass, which keeps the message given
 * to the constructor.
 */
package app.graph.config;

public final class NodeConfigBuilder extends
    com.google.protobuf.GeneratedMessageLite.ExtendableBuilder {
    @Override
    public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
        return super.getDefaultInstanceForType();
    }

    @Override
    public final com.google.protobuf.GeneratedMessageLite.Builder clone() {
        return super.clone();
    }

    public NodeConfigBuilder(com.google.protobuf.GeneratedMessageLite.ExtendableMessage message) {
        super(message);
    }
}
