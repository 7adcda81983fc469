package app.dalralor.background;

import discovery.LocalEndpoint;

public final class ProcessContinuation extends D2.c_2 {
    public ResourceOpener processor;
    public LocalEndpoint frame;

    public final ResourceOpener owner;
    public int stateFlags;
    public Object result;

    public ProcessContinuation(final ResourceOpener owner, final D2.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object i(Object result) {
        this.result = result;
        stateFlags |= Integer.MIN_VALUE;
        // Sets the sign bit of stateFlags and re-enters open, which reads its arguments from this
        // object.
        return owner.open(null, this);
    }
}
