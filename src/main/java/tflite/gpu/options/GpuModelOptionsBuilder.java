package tflite.gpu.options;

import com.google.protobuf.E_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.y_2;

public final class GpuModelOptionsBuilder extends y_2 implements c0_2 {
    @Override
    public final E_2 c() {
        return d();
    }

    @Override
    public final Object clone() {
        return g_3();
    }

    @Override
    public final com.google.protobuf.a_2 e() {
        return f_3();
    }

    public GpuModelOptionsBuilder(E_2 defaultInstance) {
        super(defaultInstance);
    }
}
