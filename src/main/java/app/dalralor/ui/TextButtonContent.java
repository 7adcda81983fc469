package app.dalralor.ui;

import app.dalralor.background.StreamState;

import I.c0_2;

import unit.TextUnits;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TextButtonContent implements Function3 {
    public final StreamState state;

    public TextButtonContent(StreamState state) {
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        A.S_2 rowScope = (A.S_2) scopeObject;
        L.o_2 composer = (L.o_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // 0x11 tests bits 0 and 4; only a value of 16 combined with getSkipping() skips the body.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StreamState state = this.state;
            // COPY uses coralColor only while running with a known address; otherwise it uses
            // mutedColor.
            c0_2.b("COPY", null, state.running && state.address != null ? ConnectScreenKt.coralColor : ConnectScreenKt.mutedColor, TextUnits.sp(10), K0.k_2.j, null, TextUnits.sp(1), null, 0L, 0, false, 0, 0, null, composer, 12782598, 0, 130898);
        }
        return Unit.INSTANCE;
    }
}
