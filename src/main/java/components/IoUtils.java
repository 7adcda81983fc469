package components;

import app.dalralor.ui.DescribedButtonContent;

import I.c0_2;
import I.i0_2;
import I.j0_2;

/**
 * Building blocks of the settings sheet: section headlines, title-and-summary rows and the
 * full-width link buttons of its cards.
 */
public final class IoUtils {
    private IoUtils() {
    }

    /** A section headline. */
    public static void headline(String text, L.o_2 composer, int changed) {
        composer.startRestartGroup(-2136470281);
        if ((changed & 3) == 2 && composer.y()) {
            composer.L();
        } else {
            c0_2.b(text, null, 0L, 0L, K0.k_2.j, null, 0L, null, 0L, 0, false, 0, 0,
                    ((i0_2) composer.k(j0_2.a)).i, composer, 196608, 0, 65502);
        }
        composer.endRestartGroup();
    }

    /** A title with its summary below, both string resources. */
    public static void linkRow(int titleId, int summaryId, L.o_2 composer, int changed) {
        widgets.IoUtils.TextPair(titleId, summaryId, composer, changed);
    }

    /** A full-width text button: title over summary, and a trailing chevron. */
    public static void actionButton(String title, String summary, kotlin.jvm.functions.Function0<Object> onClick,
            L.o_2 composer, int changed) {
        composer.startRestartGroup(1046153870);
        if ((changed & 3) == 2 && composer.y()) {
            composer.L();
        } else {
            I.N_2.f(onClick, androidx.compose.foundation.layout.c_2.a, false, null, null, null,
                    T.f.b(-1213385305, new DescribedButtonContent(title, summary), composer), composer, 805306416, 508);
        }
        composer.endRestartGroup();
    }
}
