// Stand-in: the Compose runtime's DisposableEffectImpl under the name ConnectScreenKt uses: runs its effect when remembered; the Runnable it returns is run when it is forgotten.
package runtime;

public final class DisposableEffect implements RememberObserver {
    private final kotlin.jvm.functions.Function1<Object, Object> effect;
    private Object onDispose;

    public DisposableEffect(kotlin.jvm.functions.Function1<Object, Object> effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        onDispose = effect.invoke(this);
    }

    @Override
    public void onForgotten() {
        if (onDispose instanceof Runnable) {
            ((Runnable) onDispose).run();
        }
        onDispose = null;
    }
}
