// Stand-in: the DisposableEffect body of activity-compose's rememberLauncherForActivityResult under the name ConnectScreenKt uses: registers the contract under key with the real registry, the result going to the callback state's current value; the Runnable it returns unregisters.
package registration;

import androidx.activity.result.ActivityResultLauncher;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class LauncherRegistration implements kotlin.jvm.functions.Function1 {
    private final resultcompose.LauncherHolder holder;
    private final activitycore.ResultRegistry registry;
    private final String key;
    private final shared.SwitchInstance contract;
    private final runtime.MutableState callback;

    public LauncherRegistration(resultcompose.LauncherHolder holder, activitycore.ResultRegistry registry, String key, shared.SwitchInstance contract, runtime.MutableState callback) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object scope) {
        ActivityResultLauncher launcher = registry.registry.register(key, contract,
                result -> ((kotlin.jvm.functions.Function1) callback.getValue()).invoke(result));
        holder.launcher = launcher;
        return (Runnable) launcher::unregister;
    }
}
