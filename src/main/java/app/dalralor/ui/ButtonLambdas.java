/*
 * Supplies the label content for several buttons as one Function3 whose index picks the branch.
 * Each branch casts its arguments to the scope, the composer and an int of change flags, and
 * checks the scope receiver for null. It then either skips the group or resolves a label and
 * passes it to c0_2.b. Labels come from string resources for indices 0 to 4 and from fixed strings
 * for the open and close connection buttons. ButtonComposables, TextLambdas and MenuLambdas wrap
 * the shared instances in T.a_2 values.
 */
package app.dalralor.ui;

import I.c0_2;

import app.dalralor.R;

import components.Components;
import widgets.IoUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonLambdas implements Function3 {
    /**
     * Index values 0 to 6 map one to one onto the switch cases, and the instances hold no other
     * state, so each can be shared.
     */
    public static final ButtonLambdas textButtonFirst = new ButtonLambdas(0);
    public static final ButtonLambdas textButtonSecond = new ButtonLambdas(1);
    public static final ButtonLambdas outlinedButtonFirst = new ButtonLambdas(2);
    public static final ButtonLambdas outlinedButtonSecond = new ButtonLambdas(3);
    public static final ButtonLambdas textButtonThird = new ButtonLambdas(4);
    public static final ButtonLambdas openConnectionButton = new ButtonLambdas(5);
    public static final ButtonLambdas closeConnectionButton = new ButtonLambdas(6);
    /**
     * Fixed at construction; an index above 5 or below 0 falls to the default branch.
     */
    public final int index;

    public ButtonLambdas(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (index) {
            case 0: {
                A.S_2 scope = (A.S_2) scopeArg;
                L.o_2 composer = (L.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The name passed here appears in the exception thrown when the scope is null.
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // The label is skipped only when the flags masked with 17 equal exactly 16 and
                // getSkipping() allows it. Any other flag combination emits the label again.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    // For example, changed = 16 gives 16 & 17 = 16 and may skip, while 17 gives 17
                    // and 0 gives 0, so both of those emit the label.
                    composer.skipToGroupEnd();
                } else {
                    // Only the string resource id and the receiver name differ between cases 0 to
                    // 4; the other c0_2.b arguments are identical.
                    c0_2.b(Components.stringResource(R.string.issue_report, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                A.S_2 scope = (A.S_2) scopeArg;
                L.o_2 composer = (L.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    c0_2.b(Components.stringResource(R.string.contact_us, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                A.S_2 scope = (A.S_2) scopeArg;
                L.o_2 composer = (L.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Cases 2 and 3 check an OutlinedButton receiver name, while cases 0, 1 and 4
                // check TextButton.
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    c0_2.b(Components.stringResource(R.string.connect_button, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                A.S_2 scope = (A.S_2) scopeArg;
                L.o_2 composer = (L.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 0 and 3 show the same issue_report string, as cases 1 and 4 do with
                    // contact_us.
                    c0_2.b(Components.stringResource(R.string.issue_report, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                A.S_2 scope = (A.S_2) scopeArg;
                L.o_2 composer = (L.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    c0_2.b(Components.stringResource(R.string.contact_us, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                A.S_2 scope = (A.S_2) scopeArg;
                L.o_2 composer = (L.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Only this case checks a Button receiver, and it emits two pieces of text instead
                // of one.
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label is passed IoUtils.sp(16) and K0.k_2.j, with flag values that
                    // differ from the resource-label cases.
                    c0_2.b("Open connection", null, 0L, IoUtils.sp(16), K0.k_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
                    // The three calls run in order against the same composer, and A.c_2.a with the
                    // value from c_2.i(8) sits between the label and the arrow glyph sized by
                    // IoUtils.sp(20).
                    A.c_2.a(composer, androidx.compose.foundation.layout.c_2.i(8));
                    c0_2.b("\u2192", null, 0L, IoUtils.sp(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            // Receives index 6 and any value not matched above, so an unexpected index shows the
            // Close connection label instead of failing.
            default: {
                A.S_2 scope = (A.S_2) scopeArg;
                L.o_2 composer = (L.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike case 5, the size argument stays 0L while K0.k_2.j is still passed.
                    c0_2.b("Close connection", null, 0L, 0L, K0.k_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
