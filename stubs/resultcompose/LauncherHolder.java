// Stand-in: activity-compose's ActivityResultLauncherHolder under the name ConnectScreenKt uses: the registered launcher, once the effect has registered it.
package resultcompose;

import androidx.activity.result.ActivityResultLauncher;

public final class LauncherHolder {
    public ActivityResultLauncher<Object> launcher;

    public void launch(Object input) {
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.launch(input);
    }
}
