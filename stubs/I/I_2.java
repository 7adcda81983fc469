// Stand-in: material3's Icon under its obfuscated name (a): records an icon node with its content description.
package I;

public final class I_2 {
    private I_2() {
    }

    public static void a(Object painter, String contentDescription, ui.Modifier modifier, long tint, L.o_2 composer,
            int changed) {
        composer.leaf(new runtime.Node("icon", contentDescription));
    }
}
