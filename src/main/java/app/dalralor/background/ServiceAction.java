package app.dalralor.background;

import app.dalralor.stream.StreamService;

public final class ServiceAction extends L2.i_2 implements K2.e_2 {
    public final int kind;

    public ServiceAction(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags, final int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Kind 0 runs a ControlApplier for the service through U2.w_2.w; every other kind forwards to
     * x0.r.d.
     */
    @Override
    public final Object e(Object first, Object second) {
        Object receiver = this.f;
        switch (kind) {
            case 0:
                {
                    StreamControl control = (StreamControl) first;
                    B2.d_2 completion = (B2.d_2) second;
                    StreamService streamService = (StreamService) receiver;
                    return U2.w_2.w(Z2.n_2.a.j, new ControlApplier(streamService, control, null), completion);
                }
            default:
                {
                    c0.b_2 direction = (c0.b_2) first;
                    d0.d_2 bounds = (d0.d_2) second;
                    return x0.r.d((x0.r) receiver, direction, bounds);
                }
        }
    }
}
