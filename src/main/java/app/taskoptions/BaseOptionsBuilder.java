/*
 * Builder for BaseOptions that keeps the protobuf-lite Builder behavior and overrides three
 * methods only to make them final.
 */
package app.taskoptions;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class BaseOptionsBuilder
        extends Builder
        implements MessageLiteOrBuilder {
    /**
     * Receives the default instance when case 4 of BaseOptions.dynamicMethod creates this builder.
     */
    public BaseOptionsBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return super.getDefaultInstanceForType();
    }

    @Override
    public final Builder clone() {
        return super.clone();
    }

    @Override
    public final GeneratedMessageLite buildPartial() {
        return super.buildPartial();
    }
}
