// Stand-in: the R8-merged holder ConnectScreenKt calls support.Support: androidx.core's ContextCompat.checkSelfPermission (handed on), and compose foundation's rememberScrollState and verticalScroll (nothing scrolls: the whole tree is printed).
package support;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class Support {
    private Support() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static Object rememberScrollState(runtime.Composer composer) {
        return null;
    }

    public static ui.Modifier verticalScroll(ui.Modifier modifier, Object state) {
        return modifier;
    }
}
