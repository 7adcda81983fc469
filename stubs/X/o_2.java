// Stand-in: Compose ui's Modifier under its obfuscated name: every modifier chain of the stand-in is one, so it serves both dialects (ui.Modifier).
package X;

import java.util.List;

public class o_2 extends ui.Modifier {
    public o_2(List<Object> elements) {
        super(elements);
    }

    protected o_2() {
    }
}
