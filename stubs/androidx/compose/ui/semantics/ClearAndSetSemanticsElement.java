// Stand-in: Compose ui's ClearAndSetSemanticsElement (Modifier.clearAndSetSemantics) as a modifier of the stand-in chain; semantics are not kept.
package androidx.compose.ui.semantics;

import java.util.Collections;

public final class ClearAndSetSemanticsElement extends X.o_2 {
    public ClearAndSetSemanticsElement(kotlin.jvm.functions.Function1<Object, Object> properties) {
        super(Collections.emptyList());
    }
}
