// Stand-in: Compose ui's Modifier under the name ConnectScreenKt uses: a chain of elements, kept as a list; only click, selection and toggle elements mean anything here (X.o_2 is the obfuscated name, and every chain is one).
package ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Modifier {
    public final List<Object> elements;

    protected Modifier(List<Object> elements) {
        this.elements = elements;
    }

    protected Modifier() {
        this(Collections.emptyList());
    }

    public Modifier then(Object element) {
        return with(this, element);
    }

    /** base followed by element (a Modifier's elements, or one element). */
    public static X.o_2 with(Modifier base, Object element) {
        List<Object> elements = new ArrayList<>(base == null ? Collections.emptyList() : base.elements);
        if (element instanceof Modifier) {
            elements.addAll(((Modifier) element).elements);
        } else if (element != null) {
            elements.add(element);
        }
        return new X.o_2(elements);
    }
}
