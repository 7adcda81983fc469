// Stand-in: activity-compose's ManagedActivityResultLauncher under its obfuscated name; T(input) = launch(input) through the holder.
package c;

public class e_2 {
    private final resultcompose.LauncherHolder holder;

    public e_2(resultcompose.LauncherHolder holder) {
        this.holder = holder;
    }

    public void T(Object input) {
        holder.launch(input);
    }
}
