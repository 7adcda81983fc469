/*
 * Inference preference values as a protobuf lite enum; GpuModelOptions stores one as usage_,
 * defaulting to number 2, SUSTAINED_SPEED.
 */
package tflite.gpu.options;

import com.google.protobuf.Internal;

public enum InferencePreference implements Internal.EnumLite {
    UNSPECIFIED(0),
    FAST_SINGLE_ANSWER(1),
    SUSTAINED_SPEED(2);
    
    public final int number;

    private InferencePreference(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
