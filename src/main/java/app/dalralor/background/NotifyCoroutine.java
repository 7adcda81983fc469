package app.dalralor.background;

import app.dalralor.stream.StreamService;

public final class NotifyCoroutine extends D2.j_2 implements K2.e_2 {
    public final StreamService this$0;
    public final String $reason;

    public NotifyCoroutine(StreamService service, String reason, B2.d_2 completion) {
        super(2, completion);
        this.this$0 = service;
        this.$reason = reason;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((NotifyCoroutine) f((B2.d_2) obj2, (U2.u_2) obj)).i(x2.n_2.a);
    }

    @Override
    public final B2.d_2 f(B2.d_2 completion, Object obj) {
        // Only the service, the reason and the completion are copied; obj is not used.
        return new NotifyCoroutine(this.this$0, this.$reason, completion);
    }

    @Override
    public final Object i(Object obj) {
        // The body only stops the stream with the captured reason and returns unit.
        kotlin.ResultKt.throwOnFailure(obj);
        this.this$0.stopStream(this.$reason);
        return x2.n_2.a;
    }
}
