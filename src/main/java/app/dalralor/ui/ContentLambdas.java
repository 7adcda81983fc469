/*
 * Supplies five small pieces of content as one Function2 keyed by index: three text labels and two
 * sized, tinted app icons. Each branch skips the group when the change flags and the composer
 * allow it. Otherwise it resolves resources through the composer and passes them to c0_2.b or
 * I.I_2.a. MenuLambdas and TextLambdas wrap the shared instances in T.a_2 values.
 */
package app.dalralor.ui;

import I.c0_2;
import I.i0_2;
import I.j0_2;

import android.content.Context;

import app.dalralor.R;

import java.util.Arrays;

import compat.ComposeCompat;
import components.Components;
import platform.Locals;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambdas implements Function2 {
    public static final ContentLambdas emailContent = new ContentLambdas(0);
    public static final ContentLambdas labelContent = new ContentLambdas(1);
    public static final ContentLambdas iconTitleContent = new ContentLambdas(2);
    public static final ContentLambdas iconContentA = new ContentLambdas(3);
    public static final ContentLambdas iconContentB = new ContentLambdas(4);
    public final int index;

    public ContentLambdas(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (index) {
            case 0: {
                L.o_2 composer = (L.o_2) composerArg;
                // The skip test keeps only the low two flag bits: changed = 2 may skip, while 0, 1
                // or 3 always draw the content.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Resources.getString(id, args) formats R.string.support_email with this
                    // single argument.
                    Object[] formatArgs = {"contact@company.example"};
                    composer.consume(x0.M_2.a);
                    // The Context is read from Locals.localContext, and this branch passes the l
                    // field of the i0_2 read from j0_2.a where the other text branches pass null.
                    c0_2.b(((Context) composer.consume(Locals.localContext)).getResources().getString(R.string.support_email, Arrays.copyOf(formatArgs, 1)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((i0_2) composer.consume(j0_2.a)).l, composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                L.o_2 composer = (L.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    c0_2.b(Components.stringResource(R.string.drawer_menu_label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                L.o_2 composer = (L.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    c0_2.b(Components.stringResource(R.string.drawer_menu_icon_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                L.o_2 composer = (L.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Both icon branches use the same drawable and the same flag value 3456, and
                    // differ only in description string, size (24 here, 22 below) and color.
                    I.I_2.a(ComposeCompat.painterResource(R.drawable.ic_launcher_foreground, composer), Components.stringResource(R.string.content_desc_app_icon, composer), androidx.compose.foundation.layout.c_2.f(X.l_2.a, 24), ConnectScreenKt.accentColor, composer, 3456);
                }
                return Unit.INSTANCE;
            }
            // Index 4 and any other unmatched index land here and draw the smaller icon in
            // ConnectScreenKt.mutedColor.
            default: {
                L.o_2 composer = (L.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    I.I_2.a(ComposeCompat.painterResource(R.drawable.ic_launcher_foreground, composer), Components.stringResource(R.string.content_desc_app_icon_small, composer), androidx.compose.foundation.layout.c_2.f(X.l_2.a, 22), ConnectScreenKt.mutedColor, composer, 3456);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
