// Stand-in: the R8-merged holder ConnectScreenKt calls support.Support: compose foundation's rememberScrollState and verticalScroll (nothing scrolls: the whole tree is printed).
package support;

public final class Support {
    private Support() {
    }

    public static Object rememberScrollState(runtime.Composer composer) {
        return null;
    }

    public static ui.Modifier verticalScroll(ui.Modifier modifier, Object state) {
        return modifier;
    }
}
