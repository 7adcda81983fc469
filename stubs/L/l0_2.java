// Stand-in: the Compose runtime's PersistentCompositionLocalMap under its obfuscated name (runtime.CompositionLocalMap).
package L;

import java.util.Map;

public final class l0_2 extends runtime.CompositionLocalMap {
    public l0_2(Map<runtime.CompositionLocal, Object> values) {
        super(values);
    }
}
