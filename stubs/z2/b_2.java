// Stand-in: kotlin.collections.builders.ListBuilder under its obfuscated name (add; y.M_2.e builds it).
package z2;

import java.util.ArrayList;

public final class b_2 extends ArrayList<Object> {
    public b_2(int capacity) {
        super(capacity);
    }
}
