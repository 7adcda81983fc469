package tflite.gpu.options;

import com.google.protobuf.G_2;

public enum GpuBackend implements G_2 {
    ANY(0),
    OPENGL(1),
    OPENCL(2);
    
    public final int number;

    private GpuBackend(int i) {
        this.number = i;
    }

    @Override
    public final int a() {
        return this.number;
    }
}
