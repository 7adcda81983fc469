// Stand-in: compose ui's stringResource (M) under the obfuscated name of the R8-merged holder it sits in; components.Components.stringResource hands on to it.
package c2;

public final class c_2 {
    private c_2() {
    }

    /** stringResource(id): the string from the LocalContext's resources. */
    public static String M(int id, L.o_2 composer) {
        composer.k(x0.M_2.a);
        return ((android.content.Context) composer.k(x0.M_2.b)).getResources().getString(id);
    }
}
