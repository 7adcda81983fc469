/*
 * Captures every argument of a ConnectionContent call so the same call can be repeated later with
 * whatever composer invoke receives. Nothing is derived or cached; invoke forwards the nine stored
 * values unchanged, in constructor order.
 */
package app.dalralor.ui;

import app.dalralor.settings.ConnectionMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConnectionPanel implements Function2 {
    public final ConnectionMode mode;
    public final boolean usbAvailable;
    public final boolean wifiAvailable;
    public final String error;
    /**
     * Passed on unchanged; ConnectionPanel never invokes it itself.
     */
    public final Function1 onModeSelected;
    public final boolean discoverable;
    public final Function1 onDiscoverableChange;
    public final Function0 onContinue;
    public final Function0 onHeaderClick;

    /**
     * Flags is not stored; invoke always uses its own constant.
     */
    public ConnectionPanel(ConnectionMode mode, boolean usbAvailable, boolean wifiAvailable, String error, Function1 onModeSelected, boolean discoverable, Function1 onDiscoverableChange, Function0 onContinue, Function0 onHeaderClick, int flags) {
        this.mode = mode;
        this.usbAvailable = usbAvailable;
        this.wifiAvailable = wifiAvailable;
        this.error = error;
        this.onModeSelected = onModeSelected;
        this.discoverable = discoverable;
        this.onDiscoverableChange = onDiscoverableChange;
        this.onContinue = onContinue;
        this.onHeaderClick = onHeaderClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        // The incoming changed value is unboxed but ignored; the fixed 1572865 passes through
        // L.d_2.L as the changed flags.
        ConnectScreenKt.ConnectionContent(this.mode, this.usbAvailable, this.wifiAvailable, this.error, this.onModeSelected, this.discoverable, this.onDiscoverableChange, this.onContinue, this.onHeaderClick, (L.o_2) composerObject, L.d_2.L(1572865));
        return Unit.INSTANCE;
    }
}
