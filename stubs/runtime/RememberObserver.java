// Stand-in: the Compose runtime's RememberObserver: told when its slot value enters and leaves the composition.
package runtime;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
