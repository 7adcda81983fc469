// Stand-in: material3's Switch under its obfuscated name (a): records a switch node; here it is always inside a toggleable row that carries the click.
package androidx.compose.material3;

public final class a_2 {
    private a_2() {
    }

    public static void a(boolean checked, kotlin.jvm.functions.Function1<Object, Object> onCheckedChange,
            boolean enabled, Object colors, runtime.Composer composer, int changed) {
        runtime.Node node = composer.leaf(new runtime.Node("switch"));
        node.checked = checked;
        node.onToggle = onCheckedChange;
    }
}
