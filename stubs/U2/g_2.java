// Stand-in: kotlinx.coroutines.CancellableContinuationImpl under its obfuscated name (v() = isActive, n(r) = resumeWith); hands on to a real CancellableContinuation.
package U2;

import kotlinx.coroutines.CancellableContinuation;

public final class g_2 {
    private final CancellableContinuation<Object> continuation;

    @SuppressWarnings("unchecked")
    public g_2(CancellableContinuation<?> continuation) {
        this.continuation = (CancellableContinuation<Object>) continuation;
    }

    public boolean v() {
        return continuation.isActive();
    }

    public void n(Object result) {
        continuation.resumeWith(result);
    }
}
