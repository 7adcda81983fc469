// Stand-in: androidx.activity's ActivityResultRegistryOwner under the name ConnectScreenKt uses.
package resultowner;

public interface RegistryOwner extends androidx.activity.result.ActivityResultRegistryOwner {
}
