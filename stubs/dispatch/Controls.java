// Stand-in: androidx.lifecycle.ServiceLifecycleDispatcher under a renamed name (post = postDispatchRunnable); the same steps on a real LifecycleRegistry.
package dispatch;

import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class Controls {
    public final LifecycleRegistry registry;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DispatchRunnable last;

    public Controls(LifecycleOwner owner) {
        this.registry = new LifecycleRegistry(owner);
    }

    // An event still pending runs first, so events reach the registry in order.
    public void post(Lifecycle.Event event) {
        if (last != null) {
            last.run();
        }
        last = new DispatchRunnable(registry, event);
        handler.postAtFrontOfQueue(last);
    }

    private static final class DispatchRunnable implements Runnable {
        private final LifecycleRegistry registry;
        private final Lifecycle.Event event;
        private boolean executed;

        DispatchRunnable(LifecycleRegistry registry, Lifecycle.Event event) {
            this.registry = registry;
            this.event = event;
        }

        @Override
        public void run() {
            if (!executed) {
                registry.handleLifecycleEvent(event);
                executed = true;
            }
        }
    }
}
