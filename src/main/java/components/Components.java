package components;

/**
 * A holder that R8 merged: compose ui's stringResource (c2.c_2.M) and the app's footer, which ends
 * the connect, session and settings screens.
 */
public final class Components {
    private Components() {
    }

    public static String stringResource(int id, runtime.Composer composer) {
        return c2.c_2.M(id, (L.o_2) composer);
    }

    /** The footer: the app's name and version, small, muted and centred. */
    public static void footer(int changed, runtime.Composer composer) {
        composer.startRestartGroup(-1029113204);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The colour is the screens' muted grey (ConnectScreenKt.mutedColor).
            material.Texts.text("DalraLor 1.5.5", androidx.compose.foundation.layout.SizeKt.a, 0xff686b6fL,
                    unit.TextUnits.sp(11), null, null, 0L, new style.TextAlign(3), 0L, 0, false, 0, 0, null, composer,
                    3078, 0, 130544);
        }
        composer.endRestartGroup();
    }
}
