// Stand-in: a Compose sorted node set under its obfuscated name; compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package w0;

import java.util.Comparator;
import java.util.TreeSet;

public final class q0_2 extends TreeSet<Object> {
    public q0_2(Comparator<Object> comparator) {
        super(comparator);
    }
}
