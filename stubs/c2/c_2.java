// Stand-in: an R8-merged holder under its obfuscated name: kotlin LazyKt (H = lazy) and kotlin.io CloseableKt (u = closeFinally; both hand on to them) and compose ui's stringResource (M). The app's footer R8 merged in here (a) is components.Components.footer.
package c2;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class c_2 {
    private c_2() {
    }

    public static kotlin.Lazy H(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    public static void u(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** stringResource(id): the string from the LocalContext's resources. */
    public static String M(int id, L.o_2 composer) {
        composer.k(x0.M_2.a);
        return ((android.content.Context) composer.k(x0.M_2.b)).getResources().getString(id);
    }
}
