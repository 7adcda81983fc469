// Stand-in: kotlinx.coroutines.flow ReadonlyStateFlow (asStateFlow) under its obfuscated name; e is the source flow.
package X2;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class q<T> implements StateFlow<T> {
    public final StateFlow<T> e;

    public q(StateFlow<T> source) {
        this.e = source;
    }

    @Override
    public T getValue() {
        return e.getValue();
    }

    @Override
    public List<T> getReplayCache() {
        return e.getReplayCache();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation completion) {
        return e.collect(collector, completion);
    }
}
