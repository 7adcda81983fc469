// Stand-in: activity-compose's ManagedActivityResultLauncher under the name ConnectScreenKt uses (c.e_2, the obfuscated name, holds the members).
package resultcompose;

public final class ManagedLauncher extends c.e_2 {
    public ManagedLauncher(LauncherHolder holder) {
        super(holder);
    }
}
