package widgets;

import app.dalralor.ui.ActionLambda;
import app.dalralor.ui.IntPairContent;
import app.dalralor.ui.TextFieldContent;
import app.dalralor.ui.ToggleContent;

import components.Components;

import I.c0_2;
import I.i0_2;
import I.j0_2;

import kotlin.jvm.functions.Function0;

/**
 * Small composables of the UI: a title-and-text pair, a label, an action row and an on/off switch,
 * plus compose's sp under the name the UI calls. Each restarts through its own restart lambda.
 */
public final class IoUtils {
    private IoUtils() {
    }

    public static long sp(int value) {
        return unit.TextUnits.sp(value);
    }

    /** A title over its text, both string resources. */
    public static void TextPair(int titleId, int textId, L.o_2 composer, int changed) {
        composer.startRestartGroup(1658402307);
        if ((changed & 0x13) == 18 && composer.y()) {
            composer.L();
        } else {
            i0_2 typography = (i0_2) composer.k(j0_2.a);
            c0_2.b(Components.stringResource(titleId, composer), null, 0L, 0L, K0.k_2.j, null, 0L, null, 0L, 0, false, 0, 0,
                    typography.i, composer, 196608, 0, 65502);
            c0_2.b(Components.stringResource(textId, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.l,
                    composer, 0, 0, 65534);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IntPairContent(titleId, textId, changed);
        }
    }

    /** A label in the label style. */
    public static void LabelText(String text, L.o_2 composer, int changed) {
        composer.startRestartGroup(-1702139151);
        if ((changed & 3) == 2 && composer.y()) {
            composer.L();
        } else {
            c0_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((i0_2) composer.k(j0_2.a)).l,
                    composer, 0, 0, 65534);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActionLambda(changed, 0, text);
        }
    }

    /** A row that runs onClick: its label over its hint (components.IoUtils.actionButton). */
    public static void ActionRow(String label, String hint, Function0 onClick, L.o_2 composer, int changed) {
        composer.startRestartGroup(2051932520);
        if ((changed & 3) == 2 && composer.y()) {
            composer.L();
        } else {
            components.IoUtils.actionButton(label, hint, onClick, composer, 0);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextFieldContent(label, hint, onClick, changed);
        }
    }

    /** An on/off switch: turning it on runs onEnable, off runs onDisable. */
    public static void ConnectionToggle(boolean checked, Function0 onEnable, Function0 onDisable, L.o_2 composer,
            int changed) {
        composer.startRestartGroup(-352950930);
        if ((changed & 3) == 2 && composer.y()) {
            composer.L();
        } else {
            androidx.compose.material3.a_2.a(checked, value -> Boolean.TRUE.equals(value) ? onEnable.invoke()
                    : onDisable.invoke(), false, null, composer, 0);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ToggleContent(checked, onEnable, onDisable, changed);
        }
    }
}
