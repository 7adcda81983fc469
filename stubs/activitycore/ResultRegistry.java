// Stand-in: androidx.activity's ActivityResultRegistry under the name ConnectScreenKt uses; hands on to the activity's real registry.
package activitycore;

import androidx.activity.result.ActivityResultRegistry;

public final class ResultRegistry {
    public final ActivityResultRegistry registry;

    public ResultRegistry(ActivityResultRegistry registry) {
        this.registry = registry;
    }
}
