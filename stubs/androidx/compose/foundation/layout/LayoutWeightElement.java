// Stand-in: Compose foundation-layout's LayoutWeightElement (Modifier.weight) as a modifier of the stand-in chain.
package androidx.compose.foundation.layout;

import java.util.Collections;

public final class LayoutWeightElement extends X.o_2 {
    public LayoutWeightElement(float weight, boolean fill) {
        super(Collections.emptyList());
    }
}
