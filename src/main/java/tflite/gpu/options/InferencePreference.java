package tflite.gpu.options;

import com.google.protobuf.G_2;

public enum InferencePreference implements G_2 {
    UNSPECIFIED(0),
    FAST_SINGLE_ANSWER(1),
    SUSTAINED_SPEED(2);
    
    public final int number;

    private InferencePreference(int i) {
        this.number = i;
    }

    @Override
    public final int a() {
        return this.number;
    }
}
