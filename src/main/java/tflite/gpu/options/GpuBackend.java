/*
 * GPU backend choices as a protobuf lite enum; each constant's wire number 0, 1 or 2 is what
 * getNumber returns.
 */
package tflite.gpu.options;

import com.google.protobuf.Internal;

public enum GpuBackend implements Internal.EnumLite {
    ANY(0),
    OPENGL(1),
    OPENCL(2);
    
    public final int number;

    private GpuBackend(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
