// Stand-in: the Compose runtime's top-level functions under the name ConnectScreenKt uses: Updater.set, mutableStateOf, rememberUpdatedState, LaunchedEffect, StateFlow.collectAsState and rememberSaveable (L.d_2 holds the obfuscated names).
package runtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    public static void set(node.NodeSetter setter, Composer composer, Object value) {
        composer.set(setter, value);
    }

    /**
     * The policy argument is ignored in this stub, unlike Compose, whose mutableStateOf passes it
     * to the state to decide which writes count as a change.
     */
    public static L.a0_2 mutableStateOf(Object value, Sentinel policy) {
        return new L.a0_2(value);
    }

    /** remember { mutableStateOf(value) }.apply { this.value = value } */
    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composers.empty) {
            state = new L.a0_2(value);
            composer.updateRememberedValue(state);
        }
        ((L.a0_2) state).setValue(value);
        return (L.a0_2) state;
    }

    /** rememberSaveable { init() }: remembered for the life of the composition (nothing is saved across recreation). */
    public static Object rememberSaveable(kotlin.jvm.functions.Function0<Object> init, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composers.empty) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** LaunchedEffect(key) { block }: block(scope, continuation) runs when it enters, and is cancelled when it leaves or key changes. */
    public static void launchedEffect(kotlin.jvm.functions.Function2<Object, Object, Object> block, Composer composer, Object key) {
        boolean changed = composer.changed(key);
        Object effect = composer.rememberedValue();
        if (changed || effect == Composers.empty) {
            composer.updateRememberedValue(new LaunchedEffect(composer.composition.scope, block));
        }
    }

    /** produceState(flow.value, flow) { flow.collect { value = it } }: the state follows the flow while it is remembered. */
    public static MutableState collectAsState(StateFlow<?> flow, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composers.empty) {
            state = new L.a0_2(flow.getValue());
            composer.updateRememberedValue(state);
        }
        L.a0_2 value = (L.a0_2) state;
        boolean changed = composer.changed(flow);
        Object collector = composer.rememberedValue();
        if (changed || collector == Composers.empty) {
            composer.updateRememberedValue(new Collector(composer.composition.scope, flow, value));
        }
        return value;
    }

    private static final class Collector implements RememberObserver {
        private final CoroutineScope scope;
        private final StateFlow<?> flow;
        private final L.a0_2 state;
        private Job job;

        Collector(CoroutineScope scope, StateFlow<?> flow, L.a0_2 state) {
            this.scope = scope;
            this.flow = flow;
            this.state = state;
        }

        @Override
        public void onRemembered() {
            state.setValue(flow.getValue());
            job = FlowKt.launchIn(FlowKt.onEach(flow, (value, continuation) -> {
                state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }), scope);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    private static final class LaunchedEffect implements RememberObserver {
        private final CoroutineScope scope;
        private final kotlin.jvm.functions.Function2<Object, Object, Object> block;
        private Job job;

        LaunchedEffect(CoroutineScope scope, kotlin.jvm.functions.Function2<Object, Object, Object> block) {
            this.scope = scope;
            this.block = block;
        }

        /**
         * The block starts undispatched here, so it runs up to its first suspension at once.
         * Compose's LaunchedEffect instead launches it with the default start, which dispatches
         * it.
         */
        @Override
        public void onRemembered() {
            // The block gets the scope and continuation in the obfuscated types the app's
            // coroutine classes cast them to.
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                    (coroutineScope, continuation) -> block.invoke(new Scope(coroutineScope), new Resume(continuation)));
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    private static final class Scope implements CoroutineScope {
        private final CoroutineScope scope;

        Scope(CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }
    }

    private static final class Resume implements Continuation<Object> {
        private final Continuation<Object> continuation;

        @SuppressWarnings("unchecked")
        Resume(Continuation<?> continuation) {
            this.continuation = (Continuation<Object>) continuation;
        }

        @Override
        public CoroutineContext getContext() {
            return continuation.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            continuation.resumeWith(result);
        }
    }
}
