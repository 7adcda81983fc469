/*
 * Turns a mode callback into a no-argument action: id 0 passes ConnectionMode.USB to onSelect, and
 * any other id passes WIFI.
 */
package app.dalralor.ui;

import app.dalralor.settings.ConnectionMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SourceSelectAction implements Function0 {
    public final int id;
    public final Function1 onSelect;

    /**
     * Each id yields one fixed mode, so one instance is needed per option; for example, id 1 and
     * id 7 both select WIFI.
     */
    public SourceSelectAction(Function1 onSelect, int id) {
        this.id = id;
        this.onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.id;
        Unit unit = Unit.INSTANCE;
        Function1 onSelect = this.onSelect;
        switch (id) {
            case 0:
                onSelect.invoke(ConnectionMode.USB);
                return unit;
            default:
                onSelect.invoke(ConnectionMode.WIFI);
                return unit;
        }
    }
}
