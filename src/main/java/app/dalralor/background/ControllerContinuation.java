package app.dalralor.background;

public final class ControllerContinuation extends D2.c_2 {
    public c3.a_2 mutex;
    public CameraStreamer controller;

    public final CameraStreamer owner;
    public int stateFlags;
    public Object result;

    public ControllerContinuation(final CameraStreamer owner, final D2.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object i(Object result) {
        this.result = result;
        // Sets the sign bit of stateFlags, keeping its lower bits, then re-enters stop with this
        // object holding the result.
        stateFlags |= Integer.MIN_VALUE;
        return owner.stop(this);
    }
}
