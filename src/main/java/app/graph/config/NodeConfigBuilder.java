package app.graph.config;

public final class NodeConfigBuilder extends
    com.google.protobuf.A_2 {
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
        return l_4();
    }

    @Override
    public final com.google.protobuf.E_2 f_3() {
        return l_4();
    }

    public NodeConfigBuilder(com.google.protobuf.E_2 message) {
        super(message);
    }
}
