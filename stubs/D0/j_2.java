// Stand-in: Compose ui's SemanticsModifierKt under its obfuscated name: a(modifier, properties) = Modifier.semantics (semantics are not kept); field a = the semantics id counter.
package D0;

import java.util.concurrent.atomic.AtomicInteger;

public final class j_2 {
    public static final AtomicInteger a = new AtomicInteger();

    private j_2() {
    }

    public static X.o_2 a(ui.Modifier modifier, kotlin.jvm.functions.Function1<Object, Object> properties) {
        return ui.Modifier.with(modifier, null);
    }
}
