package app.dalralor.background;

import app.dalralor.stream.StreamService;

/**
 * Saved state for a suspended StreamService.openConnection call.
 */
public final class StreamStartContinuation extends D2.c_2 {
    public L2.v_2 session;
    public ListenerHolder config;

    public final StreamService service;
    public int stateFlags;
    public Object result;

    public StreamStartContinuation(final StreamService service, final D2.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object i(Object result) {
        this.result = result;
        // Sets the sign bit of stateFlags and re-enters openConnection; the null and zero
        // arguments are replaced by state held here.
        stateFlags |= Integer.MIN_VALUE;
        return service.openConnection(null, null, 0, null, this);
    }
}
