package tflite.gpu.options;

import com.google.protobuf.G_2;

public enum CacheWriteMode implements G_2 {
    NO_WRITE(0),
    TRY_WRITE(1),
    WRITE_OR_ERROR(2);
    
    public final int number;

    private CacheWriteMode(int i) {
        this.number = i;
    }

    @Override
    public final int a() {
        return this.number;
    }
}
