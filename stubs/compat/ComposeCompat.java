// Stand-in: compose runtime's StateFlow.collectAsState and compose ui's painterResource under the name ConnectScreenKt uses; a painter is its resource id here, nothing is drawn.
package compat;

public final class ComposeCompat {
    private ComposeCompat() {
    }

    public static runtime.MutableState collectAsState(kotlinx.coroutines.flow.StateFlow<?> flow, runtime.Composer composer) {
        return runtime.ComposeRuntime.collectAsState(flow, composer);
    }

    public static Object painterResource(int id, runtime.Composer composer) {
        return id;
    }
}
