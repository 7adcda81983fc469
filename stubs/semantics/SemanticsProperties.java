// Stand-in: Compose SemanticsConfiguration (key/value properties), named by DispatchRunnable kind 3, which the app never creates (GUIDE decision 6).
package semantics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SemanticsProperties implements Iterable<Map.Entry<PropertyKey, Object>> {
    public final LinkedHashMap<PropertyKey, Object> values = new LinkedHashMap<>();

    @Override
    public Iterator<Map.Entry<PropertyKey, Object>> iterator() {
        return values.entrySet().iterator();
    }
}
