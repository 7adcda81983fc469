// Stand-in: androidx.activity's ComponentActivity under the name ConnectScreenKt uses, with its result registry as the public field R8 left (registry); extends the real ComponentActivity.
package activitycore;

public abstract class ComponentHost extends androidx.activity.ComponentActivity implements resultowner.RegistryOwner {
    public final ResultRegistry registry = new ResultRegistry(getActivityResultRegistry());
}
