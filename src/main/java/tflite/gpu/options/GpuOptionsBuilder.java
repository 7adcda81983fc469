/*
 * Protobuf lite builder whose overrides only defer to Builder; the message type it builds is fixed
 * solely by the default instance handed to its constructor.
 */
package tflite.gpu.options;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class GpuOptionsBuilder extends Builder implements MessageLiteOrBuilder {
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

    /**
     * Passes the prototype straight to Builder, which keeps it as the default.
     */
    public GpuOptionsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
