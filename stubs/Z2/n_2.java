// Stand-in: kotlinx.coroutines internal MainDispatcherLoader under its obfuscated name (a.j = Dispatchers.Main.immediate).
package Z2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class n_2 {
    public static final n_2 a = new n_2();
    public final CoroutineDispatcher j = Dispatchers.getMain().getImmediate();

    private n_2() {
    }
}
