package app.dalralor.ui;

import app.dalralor.settings.ConnectionMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every ConnectionContent argument so the call can be replayed with the same values;
 * flags is not stored.
 */
public final class ConnectionPanel implements Function2 {
    public final ConnectionMode mode;
    public final boolean enabled;
    public final boolean active;
    public final String label;
    public final Function1 onModeChange;
    public final boolean announceOnNetwork;
    public final Function1 onAnnounceChange;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;

    public ConnectionPanel(ConnectionMode mode, boolean enabled, boolean active, String label, Function1 onModeChange, boolean announceOnNetwork, Function1 onAnnounceChange, Function0 onPrimaryAction, Function0 onSecondaryAction, int flags) {
        this.mode = mode;
        this.enabled = enabled;
        this.active = active;
        this.label = label;
        this.onModeChange = onModeChange;
        this.announceOnNetwork = announceOnNetwork;
        this.onAnnounceChange = onAnnounceChange;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        // 1572865 is 1572864 with bit 0 set; AnimatedContentBody passes plain 1572864 for the same
        // call.
        ConnectScreenKt.ConnectionContent(this.mode, this.enabled, this.active, this.label, this.onModeChange, this.announceOnNetwork, this.onAnnounceChange, this.onPrimaryAction, this.onSecondaryAction, (L.o_2) composerObject, L.d_2.L(1572865));
        return Unit.INSTANCE;
    }
}
