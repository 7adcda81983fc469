// Stand-in: Compose ui's AndroidCompositionLocals under the name ConnectScreenKt uses (localContext is x0.M_2.b).
package platform;

public final class Locals {
    public static final runtime.CompositionLocal localContext = x0.M_2.b;

    private Locals() {
    }
}
