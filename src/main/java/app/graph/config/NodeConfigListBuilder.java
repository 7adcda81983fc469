package app.graph.config;

import com.google.protobuf.c0_2;

public final class NodeConfigListBuilder extends
    com.google.protobuf.y_2 implements c0_2 {
    @Override
    public final com.google.protobuf.E_2 c() {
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

    public NodeConfigListBuilder(com.google.protobuf.E_2 message) {
        super(message);
    }
}
