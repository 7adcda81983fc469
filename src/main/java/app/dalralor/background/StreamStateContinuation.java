package app.dalralor.background;

import app.dalralor.stream.StreamService;

import app.dalralor.settings.ConnectionMode;

public final class StreamStateContinuation extends D2.c_2 {
    public StreamService service;
    public ConnectionMode mode;
    public int count;

    public final StreamService owner;
    public int stateFlags;
    public Object result;

    public StreamStateContinuation(final StreamService owner, final D2.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object i(Object result) {
        this.result = result;
        stateFlags |= Integer.MIN_VALUE;
        // Sets the sign bit of stateFlags and re-enters watchLoop with this object holding the
        // result.
        return owner.watchLoop(null, 0, this);
    }
}
