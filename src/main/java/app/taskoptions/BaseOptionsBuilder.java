package app.taskoptions;

import com.google.protobuf.E_2;
import com.google.protobuf.a_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.y_2;

public final class BaseOptionsBuilder
        extends y_2
        implements c0_2 {
    public BaseOptionsBuilder(E_2 instance) {
        super(instance);
    }

    @Override
    public final E_2 c() {
        return d();
    }

    @Override
    public final Object clone() {
        return g_3();
    }

    @Override
    public final a_2 e() {
        return f_3();
    }
}
