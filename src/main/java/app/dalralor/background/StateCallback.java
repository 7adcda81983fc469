/*
 * Adapts a renderer's status and error reports to its owning streamer. Kind 0 forwards a status to
 * the owner's setStreamState, and any other kind forwards a message to the owner's errorCallback.
 * Both paths act only while the owner's request generation still equals the token, so reports from
 * an older generation are dropped; the result is always Unit.
 */
package app.dalralor.background;

import kotlin.jvm.functions.Function1;

public final class StateCallback implements Function1 {
    public final int kind;
    public final CameraStreamer owner;
    public final int token;

    /**
     * The token is captured when the callback is created and compared again on every invoke.
     */
    public StateCallback(final CameraStreamer owner, final int token, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.token = token;
    }

    // Forwards values only while the owner's request generation still matches this callback.
    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                PhoneBackgroundStatus status = (PhoneBackgroundStatus) value;
                CameraStreamer owner = this.owner;
                if (owner.requestGeneration.get() == this.token) {
                    owner.setStreamState(status);
                }

                return kotlin.Unit.INSTANCE;
            }
            default: {
                String message = (String) value;
                CameraStreamer owner = this.owner;
                if (owner.requestGeneration.get() == this.token) {
                    owner.errorCallback.invoke(message);
                }

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
