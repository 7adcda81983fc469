// Stand-in: Compose foundation-layout's FillElement (fillMaxWidth / fillMaxSize) as a modifier of the stand-in chain.
package androidx.compose.foundation.layout;

import java.util.Collections;

public final class FillElement extends X.o_2 {
    FillElement() {
        super(Collections.emptyList());
    }
}
