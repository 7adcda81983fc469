// Stand-in: activity-compose's key generator of rememberLauncherForActivityResult under the name ConnectScreenKt uses: a fresh UUID string.
package resultcompose;

import java.util.UUID;

public final class Keys {
    public static final kotlin.jvm.functions.Function0<Object> generator = () -> UUID.randomUUID().toString();

    private Keys() {
    }
}
