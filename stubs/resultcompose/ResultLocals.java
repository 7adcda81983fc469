// Stand-in: activity-compose's LocalActivityResultRegistryOwner under the name ConnectScreenKt uses; nothing provides it, so the screen finds the owner through LocalContext.
package resultcompose;

public final class ResultLocals {
    public static final runtime.CompositionLocal localRegistryOwner = new L.T0(null);

    private ResultLocals() {
    }
}
